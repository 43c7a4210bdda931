/*
 * Inflates adapter_sub_account_login into this view once and binds seven children (three
 * LinearLayouts, an ImageView and three TextViews) into inherited fields. Clicks on clickLl are
 * routed to clickLlAction. The constructor assigns the application, two controllers and
 * SimpleObserverSingleton_. create() runs the constructor and the one-time inflate-and-bind pass
 * in that order.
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
import com.pelbera.payapp.singleton.SimpleObserverSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class SubAccontLoginAdapterView_
		extends SubAccontLoginAdapterView
		implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope viewInjector = new InjectionScope();

	public SubAccontLoginAdapterView_(Context context) {
		super(context);
		injectDependencies();
	}

	public static SubAccontLoginAdapterView create(Context context) {
		SubAccontLoginAdapterView_ view = new SubAccontLoginAdapterView_(context);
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
		// Set during construction, so it is in place before clickLl can be clicked and
		// clickLlAction runs.
		this.simpleObserverSingleton = SimpleObserverSingleton_.getInstance(this.getContext());
		InjectionScope.replaceCurrent(previousScope);

	}

	@Override
	public void onViewsBound(ViewFinder finder) {
		this.clickLl = ((LinearLayout)finder.findView(R.id.clickLl));
		// selectLl is stored, but no listener is attached to it here.
		this.selectLl = ((LinearLayout)finder.findView(R.id.selectLl));
		this.imageIvBackLl = ((LinearLayout)finder.findView(R.id.imageIvBackLl));
		this.imageIv = ((ImageView)finder.findView(R.id.imageIv));
		this.companyNumTv = ((TextView)finder.findView(R.id.companyNumTv));
		this.companyNameTv = ((TextView)finder.findView(R.id.companyNameTv));
		this.addressTv = ((TextView)finder.findView(R.id.addressTv));
		// The listener uses the clickLl field set at the start of this method, so that assignment
		// must stay before this line. If the layout lacks clickLl, no listener is set.
		View view = this.clickLl;
		if(view != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SubAccontLoginAdapterView_.this.clickLlAction();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		if(!this.inflated) {
			this.inflated = true;
			// Comes before notifyViewsBound so the field lookups see the inflated children.
			inflate(this.getContext(), R.layout.adapter_sub_account_login, this);
			this.viewInjector.notifyViewsBound(this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends View> T findView(int id) {
		return this.findViewById(id);
	}
}
