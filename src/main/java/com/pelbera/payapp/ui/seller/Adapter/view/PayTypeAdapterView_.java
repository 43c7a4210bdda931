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
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Subclass that binds container, image and title of the adapter_pay_type its parent inflates, and
 * routes container taps to containerLlAction.
 */
public final class PayTypeAdapterView_ extends PayTypeAdapterView implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope injector;
	// The parent keeps its own views in its binding, so onViewsReady fills these.
	private LinearLayout containerLl;
	private ImageView imageView;
	private TextView titleTv;

	public PayTypeAdapterView_(Context context) {
		super(context);
		injector = new InjectionScope();
		initDependencies();
	}

	/**
	 * Use this rather than the constructor alone, which inflates but never binds, leaving the three
	 * fields null.
	 */
	public static PayTypeAdapterView create(Context context) {
		PayTypeAdapterView_ view = new PayTypeAdapterView_(context);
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
		containerLl = (LinearLayout) subject.findView(R.id.containerLl);
		imageView = (ImageView) subject.findView(R.id.imageView);
		titleTv = (TextView) subject.findView(R.id.titleTv);

		// The listener is attached only when containerLl exists in the layout.
		if (containerLl != null) {
			containerLl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PayTypeAdapterView_.this.containerLlAction();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		// The parent constructor already inflated the layout; the guard keeps a second call from
		// binding again.
		if (!inflated) {
			inflated = true;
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
