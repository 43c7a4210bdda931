/*
 * Builds one main-menu entry. The constructor fills the inherited application, theme,
 * activity-move, payment-data and account-info fields from singleton getters. onFinishInflate
 * inflates adapter_main_menu once and notifies the injector. onViewsReady stores the title, image
 * and container views, and sends taps on the container to containerLlAction, so the whole entry
 * acts as one button.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class MainMenuAdapterView_ extends MainMenuAdapterView implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope injector;

	public MainMenuAdapterView_(Context context) {
		super(context);
		injector = new InjectionScope();
		initDependencies();
	}

	/**
	 * Calls onFinishInflate by hand because a view constructed in code never gets that framework
	 * callback.
	 */
	public static MainMenuAdapterView create(Context context) {
		MainMenuAdapterView_ view = new MainMenuAdapterView_(context);
		view.onFinishInflate();
		return view;
	}

	private void initDependencies() {
		// Inject the beans while this view's own scope is the current one
		final InjectionScope previousScope = InjectionScope.replace(injector);
		// Must follow the replace call so it registers with injector; the last line of this method
		// puts the caller's scope back.
		InjectionScope.register(this);
		myApplication = MyApplication_.getInstance();
		appThemeController = ThemeController_.getInstance(getContext());
		activityMoveController = ActivityMoveController_.getInstance(getContext());
		paymentDataSingleton = PaymentDataSingleton_.getInstance(getContext());
		accountInfo = AccountInfo_.getInstance(getContext());
		InjectionScope.replace(previousScope);
	}

	@Override
	public void onViewsReady(ViewFinder subject) {
		titleTv = (TextView) subject.findView(R.id.titleTv);
		imageView = (ImageView) subject.findView(R.id.imageView);
		containerLl = (LinearLayout) subject.findView(R.id.containerLl);

		// containerLl is both a stored field and the tap target, and a missing id leaves it null
		// with no listener attached.
		if (containerLl != null) {
			containerLl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MainMenuAdapterView_.this.containerLlAction();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		// The first call sets the flag, inflates and notifies; a repeat call only runs super, so
		// no duplicate children are added.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), R.layout.adapter_main_menu, this);
			injector.notifyViewsReady(this);
		}
		super.onFinishInflate();
	}

	// Looks up views by id in this layout's own hierarchy.
	@Override
	public <T extends View> T findView(int id) {
		return findViewById(id);
	}

}
