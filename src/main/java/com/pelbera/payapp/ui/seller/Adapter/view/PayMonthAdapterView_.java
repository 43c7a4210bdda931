/*
 * Builds one row of a monthly payment summary. The constructor fills the inherited application,
 * theme and activity-move fields. onFinishInflate inflates adapter_pay_month once and notifies the
 * injector, and onViewsReady stores the day, week, count, total price and currency texts. The row
 * attaches no click listeners.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class PayMonthAdapterView_ extends PayMonthAdapterView implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope injector;

	public PayMonthAdapterView_(Context context) {
		super(context);
		injector = new InjectionScope();
		initDependencies();
	}

	public static PayMonthAdapterView create(Context context) {
		PayMonthAdapterView_ view = new PayMonthAdapterView_(context);
		// A view made with new receives no framework onFinishInflate call, so create makes it to
		// inflate and bind.
		view.onFinishInflate();
		return view;
	}

	private void initDependencies() {
		// Inject the beans while this view's own scope is the current one
		final InjectionScope previousScope = InjectionScope.replace(injector);
		InjectionScope.register(this);
		myApplication = MyApplication_.getInstance();
		appThemeController = ThemeController_.getInstance(getContext());
		activityMoveController = ActivityMoveController_.getInstance(getContext());
		InjectionScope.replace(previousScope);
	}

	@Override
	public void onViewsReady(ViewFinder subject) {
		// Any id absent from adapter_pay_month leaves its field null, because findViewById returns
		// null on a miss.
		dayTv = (TextView) subject.findView(R.id.dayTv);
		weekTv = (TextView) subject.findView(R.id.weekTv);
		totalgunTv = (TextView) subject.findView(R.id.totalgunTv);
		totalPriceTv = (TextView) subject.findView(R.id.totalPriceTv);
		wonTv = (TextView) subject.findView(R.id.wonTv);
	}

	@Override
	public void onFinishInflate() {
		// The first call inflates and notifies; later calls only reach super, so the summary texts
		// are bound once.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), R.layout.adapter_pay_month, this);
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
