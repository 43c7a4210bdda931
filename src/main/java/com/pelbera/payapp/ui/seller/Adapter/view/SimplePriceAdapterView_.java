/*
 * Ensures this view holds the adapter_simple_price layout and binds its priceTv into an inherited
 * field, with no click handling. The constructor assigns the application and two controllers. The
 * first onFinishInflate, reached through create(), inflates only when the view is still empty and
 * then binds.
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
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class SimplePriceAdapterView_
		extends SimplePriceAdapterView
		implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope viewInjector = new InjectionScope();

	public SimplePriceAdapterView_(Context context) {
		super(context);
		injectDependencies();
	}

	public static SimplePriceAdapterView create(Context context) {
		SimplePriceAdapterView_ view = new SimplePriceAdapterView_(context);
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
	public void onFinishInflate() {
		if(!this.inflated) {
			this.inflated = true;
			// Inflates only into an empty view. With a child count of 0 the layout is added; with
			// any existing child, say 1, nothing is added and the lookup runs against the children
			// already there.
			if(this.getChildCount() == 0) {
				inflate(this.getContext(), R.layout.adapter_simple_price, this);
			}
			this.viewInjector.notifyViewsBound(this);
		}
		super.onFinishInflate();
	}

	@Override
	public void onViewsBound(ViewFinder finder) {
		// This is the only binding step here; a missing priceTv leaves the field null.
		this.priceTv = ((TextView)finder.findView(R.id.priceTv));
	}

	@Override
	public <T extends View> T findView(int id) {
		return this.findViewById(id);
	}
}
