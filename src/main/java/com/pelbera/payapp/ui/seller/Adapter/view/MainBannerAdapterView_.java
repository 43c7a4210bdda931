package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Subclass that binds the two image views of the adapter_main_banner its parent inflates; it attaches
 * no listeners.
 */
public final class MainBannerAdapterView_ extends MainBannerAdapterView implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope injector;
	// The parent keeps its own views in its binding, so onViewsReady fills these.
	private ImageView bannerIv, backgroundIv;

	/**
	 * There is no create() here, so a caller using this constructor must trigger onFinishInflate
	 * before bannerIv and backgroundIv are set.
	 */
	public MainBannerAdapterView_(Context context) {
		super(context);
		injector = new InjectionScope();
		initDependencies();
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
		bannerIv = (ImageView) subject.findView(R.id.bannerIv);
		backgroundIv = (ImageView) subject.findView(R.id.backgroundIv);
	}

	@Override
	public void onFinishInflate() {
		// The parent constructor already inflated the layout; binds at most once per instance.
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
