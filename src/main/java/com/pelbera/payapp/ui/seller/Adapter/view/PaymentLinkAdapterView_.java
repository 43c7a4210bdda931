/*
 * Binds children already present in this view: onFinishInflate makes no inflate call and only
 * looks up children by id. It fills six fields and wires four click targets to action methods of
 * the parent class. The constructor first assigns the application and two controller instances,
 * then create() runs the one-time binding. Each click listener calls back into this instance, so
 * the handlers see the fields and services set here.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class PaymentLinkAdapterView_
		extends PaymentLinkAdapterView
		implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope viewInjector = new InjectionScope();

	public PaymentLinkAdapterView_(Context context) {
		super(context);
		// injectDependencies runs after super(context) returns, so the parent constructor cannot
		// use the fields assigned there.
		this.injectDependencies();
	}

	public static PaymentLinkAdapterView create(Context context) {
		PaymentLinkAdapterView_ view = new PaymentLinkAdapterView_(context);
		// Binds the children of the layout the constructor inflated. The inflated flag keeps a later
		// framework call from doing it twice.
		view.onFinishInflate();
		return view;
	}

	private void injectDependencies() {

		// Registers this view with its own scope while dependencies are assigned, then restores the previous scope
		InjectionScope previousScope = InjectionScope.replaceCurrent(this.viewInjector);
		InjectionScope.register(this);
		this.application = MyApplication_.getInstance();
		this.themeController = ThemeController_.getInstance(this.getContext());
		this.activityMoveController = ActivityMoveController_.getInstance(this.getContext());
		InjectionScope.replaceCurrent(previousScope);

	}

	@Override
	public void onViewsBound(ViewFinder finder) {
		this.goodIv = ((ImageView)finder.findView(R.id.goodIv));
		this.goodNameTv = ((TextView)finder.findView(R.id.goodNameTv));
		this.taxTypeTv = ((TextView)finder.findView(R.id.taxTypeTv));
		this.priceTv = ((TextView)finder.findView(R.id.priceTv));
		this.urlTv = ((TextView)finder.findView(R.id.urlTv));
		this.paytypeTv = ((TextView)finder.findView(R.id.paytypeTv));
		// One local is reused for all four targets. A target missing from the layout gets no
		// listener, while the others are still wired.
		View view = finder.findView(R.id.selectLl);
		if(view != null) {
			// The anonymous listener keeps a reference to this view, which it needs to forward
			// each click to selectLlAction.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PaymentLinkAdapterView_.this.selectLlAction();
				}
			});
		}
		view = finder.findView(R.id.qrTv);
		if(view != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PaymentLinkAdapterView_.this.qrTvAction();
				}
			});
		}
		view = finder.findView(R.id.sendAlarmTalkTv);
		if(view != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PaymentLinkAdapterView_.this.sendAlarmTalkTvAction();
				}
			});
		}
		view = finder.findView(R.id.linkCopyTv);
		if(view != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PaymentLinkAdapterView_.this.linkCopyTvAction();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		if(!this.inflated) {
			this.inflated = true;
			// The parent constructor already inflated the layout, so the lookups in onViewsBound find
			// its children.
			this.viewInjector.notifyViewsBound(this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends View> T findView(int id) {
		// The generic return type lets the casts in onViewsBound pick the type. findViewById
		// searches this view and its descendants and returns null when no view has the id.
		return this.findViewById(id);
	}
}
