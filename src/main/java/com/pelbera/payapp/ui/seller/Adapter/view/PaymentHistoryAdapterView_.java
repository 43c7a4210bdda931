/*
 * Turns this view into a holder for the adapter_payment_history layout and fills fields inherited
 * from the parent class. The constructor assigns the application and two controller instances. The
 * first onFinishInflate call inflates the layout into this view and notifies viewInjector, the
 * scope this view registered into, so onViewsBound stores twelve children. create() runs those two
 * steps in order, so the view it returns has its fields set.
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
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class PaymentHistoryAdapterView_
		extends PaymentHistoryAdapterView
		implements ViewFinder, ViewBindingHost {

	/**
	 * Set on the first onFinishInflate call. A second pass would inflate another copy of the
	 * layout under this view.
	 */
	private boolean inflated = false;
	private final InjectionScope viewInjector = new InjectionScope();

	public PaymentHistoryAdapterView_(Context context) {
		super(context);
		injectDependencies();
	}

	public static PaymentHistoryAdapterView create(Context context) {
		PaymentHistoryAdapterView_ view = new PaymentHistoryAdapterView_(context);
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
	public void onViewsBound(ViewFinder finder) {
		// Lookups go through findView. An id absent from the layout leaves its field null, and a
		// child of another type throws ClassCastException.
		this.payTypeIv = ((ImageView)finder.findView(R.id.payTypeIv));
		this.newIv = ((ImageView)finder.findView(R.id.newIv));
		this.qrLl = ((LinearLayout)finder.findView(R.id.qrLl));
		this.partCancelStateTv = ((TextView)finder.findView(R.id.partCancelStateTv));
		this.goodNameTv = ((TextView)finder.findView(R.id.goodNameTv));
		this.phoneTv = ((TextView)finder.findView(R.id.phoneTv));
		this.paymentStateTv = ((TextView)finder.findView(R.id.paymentStateTv));
		this.checkRecvConfirmTv = ((TextView)finder.findView(R.id.checkRecvConfirmTv));
		this.priceTv = ((TextView)finder.findView(R.id.priceTv));
		this.unitTv = ((TextView)finder.findView(R.id.unitTv));
		this.sudIdTv = ((TextView)finder.findView(R.id.sudIdTv));
		this.dateAndCardInfoTv = ((TextView)finder.findView(R.id.dateAndCardInfoTv));
	}

	@Override
	public void onFinishInflate() {
		if(!this.inflated) {
			this.inflated = true;
			// Passing this as root attaches the inflated children to this view, so the
			// findViewById lookups that follow can reach them.
			inflate(this.getContext(), R.layout.adapter_payment_history, this);
			this.viewInjector.notifyViewsBound(this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends View> T findView(int id) {
		return this.findViewById(id);
	}
}
