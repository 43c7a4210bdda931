/*
 * Builds a view from the adapter_phone_book layout, binds a checkbox and two text views into
 * inherited fields, and routes clicks on clickLl to onItemClicked. The constructor assigns the
 * application, two controllers and the SubAccountManyRegistSingleton_ instance. create() then
 * triggers the single inflate-and-bind pass guarded by the inflated flag.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.SubAccountManyRegistSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class PhoneBookAdapterView_
		extends PhoneBookAdapterView
		implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope viewInjector = new InjectionScope();

	public PhoneBookAdapterView_(Context context) {
		super(context);
		injectDependencies();
	}

	public static PhoneBookAdapterView create(Context context) {
		PhoneBookAdapterView_ view = new PhoneBookAdapterView_(context);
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
		// Assigned with the other services before any view exists, so it is already set by the
		// time a clickLl click reaches onItemClicked.
		this.subAccountManyRegistSingleton = SubAccountManyRegistSingleton_.getInstance(this.getContext());
		InjectionScope.replaceCurrent(previousScope);

	}

	@Override
	public void onViewsBound(ViewFinder finder) {
		this.chkbox = ((CheckBox)finder.findView(R.id.chkbox));
		this.nameTv = ((TextView)finder.findView(R.id.nameTv));
		this.phoneTv = ((TextView)finder.findView(R.id.phoneTv));
		// clickLl is looked up but not stored. If the layout lacks it, no click handler is
		// installed and onItemClicked is never called from here.
		View view = finder.findView(R.id.clickLl);
		if(view != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PhoneBookAdapterView_.this.onItemClicked();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		if(!this.inflated) {
			this.inflated = true;
			// Inflation precedes notifyViewsBound so the lookups in onViewsBound can find the
			// layout's children.
			inflate(this.getContext(), R.layout.adapter_phone_book, this);
			this.viewInjector.notifyViewsBound(this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends View> T findView(int id) {
		return this.findViewById(id);
	}
}
