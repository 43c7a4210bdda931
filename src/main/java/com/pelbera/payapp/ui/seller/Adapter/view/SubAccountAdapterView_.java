/*
 * Inflates adapter_sub_account into this view on the first onFinishInflate call and stores five
 * children in inherited fields. It gives the view two click targets: deleteLl runs onDeleteClicked
 * and clickLl runs onItemClicked. The constructor assigns the application and two controllers
 * beforehand. create() chains construction with that single inflate-and-bind pass.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class SubAccountAdapterView_
		extends SubAccountAdapterView
		implements ViewFinder, ViewBindingHost {

	/**
	 * Lets onFinishInflate add the layout and wire the listeners once. A repeat pass would attach
	 * a second copy of the layout.
	 */
	private boolean inflated = false;
	private final InjectionScope viewInjector = new InjectionScope();

	public SubAccountAdapterView_(Context context) {
		super(context);
		injectDependencies();
	}

	public static SubAccountAdapterView create(Context context) {
		SubAccountAdapterView_ view = new SubAccountAdapterView_(context);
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
		this.imageIvBackLl = ((LinearLayout)finder.findView(R.id.imageIvBackLl));
		this.imageIv = ((ImageView)finder.findView(R.id.imageIv));
		this.categoryTv = ((TextView)finder.findView(R.id.categoryTv));
		this.accountInfoTv = ((TextView)finder.findView(R.id.accountInfoTv));
		this.permissionTv = ((TextView)finder.findView(R.id.permissionTv));
		// Both targets are looked up before either listener is set, and neither is kept in a
		// field. Each gets a listener only if its id is present, so one missing id does not stop
		// the other from being wired.
		View deleteView = finder.findView(R.id.deleteLl);
		View clickView = finder.findView(R.id.clickLl);
		if(deleteView != null) {
			deleteView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SubAccountAdapterView_.this.onDeleteClicked();
				}
			});
		}
		if(clickView != null) {
			clickView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SubAccountAdapterView_.this.onItemClicked();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		if(!this.inflated) {
			this.inflated = true;
			// Attaching the inflated views to this view is what lets the findView calls in
			// onViewsBound return them.
			inflate(this.getContext(), R.layout.adapter_sub_account, this);
			this.viewInjector.notifyViewsBound(this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends View> T findView(int id) {
		return this.findViewById(id);
	}
}
