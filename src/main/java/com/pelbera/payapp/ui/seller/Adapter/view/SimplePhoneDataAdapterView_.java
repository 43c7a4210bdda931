/*
 * Inflates adapter_simple_phone_data into this view once, keeps phoneNumTv in an inherited field
 * and sends clicks on deleteLl to onDeleteClicked. Its constructor supplies the application, two
 * controllers and SubAccountManyRegistSingleton_ to the parent. create() is the call that leads to
 * the single inflate-and-bind pass.
 */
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
import com.pelbera.payapp.singleton.SubAccountManyRegistSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class SimplePhoneDataAdapterView_
		extends SimplePhoneDataAdapterView
		implements ViewFinder, ViewBindingHost {

	/**
	 * Starts false, so the first onFinishInflate, whether from create() or another caller, does
	 * the inflation and binding. Every later call skips straight to super.
	 */
	private boolean inflated = false;
	private final InjectionScope viewInjector = new InjectionScope();

	public SimplePhoneDataAdapterView_(Context context) {
		super(context);
		injectDependencies();
	}

	public static SimplePhoneDataAdapterView create(Context context) {
		SimplePhoneDataAdapterView_ view = new SimplePhoneDataAdapterView_(context);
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
		this.subAccountManyRegistSingleton = SubAccountManyRegistSingleton_.getInstance(this.getContext());
		InjectionScope.replaceCurrent(previousScope);

	}

	@Override
	public void onViewsBound(ViewFinder finder) {
		this.phoneNumTv = ((TextView)finder.findView(R.id.phoneNumTv));
		// The deleteLl lookup may return null when the layout has no such id. In that case the
		// check skips the listener instead of throwing NullPointerException.
		View view = finder.findView(R.id.deleteLl);
		if(view != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SimplePhoneDataAdapterView_.this.onDeleteClicked();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		if(!this.inflated) {
			this.inflated = true;
			// Done before notifyViewsBound so that onViewsBound finds phoneNumTv and deleteLl
			// among this view's children.
			inflate(this.getContext(), R.layout.adapter_simple_phone_data, this);
			this.viewInjector.notifyViewsBound(this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends View> T findView(int id) {
		return this.findViewById(id);
	}
}
