package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Subclass that binds the shop fields of the adapter_mylink_list its parent constructor inflated
 * and routes four tap targets to the parent's handlers.
 */
public final class MiniShopListAdapterView_ extends MiniShopListAdapterView implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope injector;
	// The parent keeps its own views in its binding, so onViewsReady fills these.
	private ImageView shopIv;
	private TextView shopNameTv, regDayTv, myLinkUrlTv;

	public MiniShopListAdapterView_(Context context) {
		super(context);
		injector = new InjectionScope();
		initDependencies();
	}

	/**
	 * Use this rather than the constructor alone, which inflates but never binds, leaving the shop
	 * fields null.
	 */
	public static MiniShopListAdapterView create(Context context) {
		MiniShopListAdapterView_ view = new MiniShopListAdapterView_(context);
		view.onFinishInflate();
		return view;
	}

	private void initDependencies() {
		// Inject the beans while this view's own scope is the current one
		final InjectionScope previousScope = InjectionScope.replace(injector);
		InjectionScope.register(this);
		myApplication = MyApplication_.getInstance();
		appThemeController = ThemeController_.getInstance(getContext());
		moveController = ActivityMoveController_.getInstance(getContext());
		moveController = ActivityMoveController_.getInstance(getContext());
		// Restores the previous scope so the swap ends with this method.
		InjectionScope.replace(previousScope);
	}

	@Override
	public void onViewsReady(ViewFinder subject) {
		shopIv = (ImageView) subject.findView(R.id.shopIv);
		shopNameTv = (TextView) subject.findView(R.id.shopNameTv);
		regDayTv = (TextView) subject.findView(R.id.regDayTv);
		myLinkUrlTv = (TextView) subject.findView(R.id.myLinkUrlTv);
		// Tap targets are kept as locals; only their listeners need them.
		View view_detailLl = subject.findView(R.id.detailLl);
		View view_qrTv = subject.findView(R.id.qrTv);
		View view_linkCopyTv = subject.findView(R.id.linkCopyTv);
		View view_showShopTv = subject.findView(R.id.showShopTv);

		// Each listener is attached only when its view exists in the layout, so a missing id
		// silently drops that action.
		if (view_detailLl != null) {
			view_detailLl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MiniShopListAdapterView_.this.detailLlAction();
				}
			});
		}
		if (view_qrTv != null) {
			view_qrTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MiniShopListAdapterView_.this.qrTvAction();
				}
			});
		}
		if (view_linkCopyTv != null) {
			view_linkCopyTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MiniShopListAdapterView_.this.linkCopyTvAction();
				}
			});
		}
		if (view_showShopTv != null) {
			view_showShopTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MiniShopListAdapterView_.this.showShopTvAction();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		// The parent constructor already inflated the layout; the flag runs the lookup step once,
		// super.onFinishInflate still runs every call.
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
