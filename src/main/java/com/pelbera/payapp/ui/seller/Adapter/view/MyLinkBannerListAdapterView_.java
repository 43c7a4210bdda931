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
 * Subclass that binds bannerIv in the adapter_mylink_banner_list its parent constructor inflated
 * and routes taps on bannerLl to bannerLlAction.
 */
public final class MyLinkBannerListAdapterView_ extends MyLinkBannerListAdapterView implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope injector;
	// The parent keeps its own views in its binding, so onViewsReady fills this.
	private ImageView bannerIv;

	public MyLinkBannerListAdapterView_(Context context) {
		super(context);
		injector = new InjectionScope();
		initDependencies();
	}

	/**
	 * Constructor plus onFinishInflate; without the second step bannerIv stays null and taps are
	 * never wired.
	 */
	public static MyLinkBannerListAdapterView create(Context context) {
		MyLinkBannerListAdapterView_ view = new MyLinkBannerListAdapterView_(context);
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
		bannerIv = (ImageView) subject.findView(R.id.bannerIv);
		// The tappable container is not stored; only the image inside it is.
		View view_bannerLl = subject.findView(R.id.bannerLl);

		if (view_bannerLl != null) {
			view_bannerLl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MyLinkBannerListAdapterView_.this.bannerLlAction();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		// The parent constructor already inflated the layout; binds at most once per instance,
		// super runs on every call.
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
