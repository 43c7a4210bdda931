package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.PushSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Item view for the push history list. It has two click targets, delete and the row container,
 * each routed to its own handler.
 */
public final class PushHistoryAdapterView_
		extends PushHistoryAdapterView
		implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope viewInjector = new InjectionScope();

	public PushHistoryAdapterView_(Context context) {
		super(context);
		injectDependencies();
	}

	/**
	 * Returns a view with the fields bound. The constructor inflates the layout but leaves every
	 * view field null.
	 */
	public static PushHistoryAdapterView create(Context context) {
		PushHistoryAdapterView_ view = new PushHistoryAdapterView_(context);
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
		this.pushSvImp = PushSvImp_.getInstance(this.getContext());
		// Both services are set here, so they are already available when onViewsBound wires the
		// handlers.
		this.accountInfo = AccountInfo_.getInstance(this.getContext());
		InjectionScope.replaceCurrent(previousScope);

	}

	@Override
	public void onViewsBound(ViewFinder finder) {
		this.stateTv = ((TextView)finder.findView(R.id.stateTv));
		this.confirmNumberTv = ((TextView)finder.findView(R.id.confirmNumberTv));
		this.goodNameTv = ((TextView)finder.findView(R.id.goodNameTv));
		this.dateTv = ((TextView)finder.findView(R.id.dateTv));
		this.priceTv = ((TextView)finder.findView(R.id.priceTv));
		this.newIv = ((ImageView)finder.findView(R.id.newIv));
		// Both views are fetched before any listener is attached. Each null is checked on its own,
		// so one handler can be bound without the other.
		View deleteView = finder.findView(R.id.deleteLl);
		View containerView = finder.findView(R.id.containerLl);
		if(deleteView != null) {
			deleteView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PushHistoryAdapterView_.this.deleteLlAction();
				}
			});
		}
		if(containerView != null) {
			containerView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PushHistoryAdapterView_.this.containerLlAction();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		// The parent constructor already inflated the layout; the flag makes the lookup step happen
		// at most once, whether create() or the framework calls this first.
		if(!this.inflated) {
			this.inflated = true;
			this.viewInjector.notifyViewsBound(this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends View> T findView(int id) {
		// Searches this view and its children only. It returns null when the id is absent.
		return this.findViewById(id);
	}
}
