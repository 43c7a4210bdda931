package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Item view for a contact entry, showing a phone number with a delete control.
 */
public final class SimpleContactsDataAdapterView_
		extends SimpleContactsDataAdapterView
		implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope viewInjector = new InjectionScope();

	public SimpleContactsDataAdapterView_(Context context) {
		super(context);
		injectDependencies();
	}

	public static SimpleContactsDataAdapterView create(Context context) {
		SimpleContactsDataAdapterView_ view = new SimpleContactsDataAdapterView_(context);
		// A view built in code gets no onFinishInflate from the framework, so create() triggers
		// binding here; the parent constructor already inflated the layout.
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
		// The payment data singleton is set before the layout is bound, so it is ready before any
		// delete click can arrive.
		this.paymentDataSingleton = PaymentDataSingleton_.getInstance(this.getContext());
		InjectionScope.replaceCurrent(previousScope);

	}

	@Override
	public void onViewsBound(ViewFinder finder) {
		this.phoneNumTv = ((TextView)finder.findView(R.id.phoneNumTv));
		// The delete control is not stored. If deleteLl is missing, the row simply has no delete
		// action.
		View view = finder.findView(R.id.deleteLl);
		if(view != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SimpleContactsDataAdapterView_.this.onDeleteClicked();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		if(!this.inflated) {
			this.inflated = true;
			// The parent constructor already inflated adapter_simple_conacts_data; the flag runs
			// the lookup step once.
			this.viewInjector.notifyViewsBound(this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends View> T findView(int id) {
		return this.findViewById(id);
	}
}
