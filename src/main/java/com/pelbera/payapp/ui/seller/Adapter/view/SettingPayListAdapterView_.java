/*
 * Binds the children of this view into inherited fields and wires two click handlers. It relies on
 * the layout being present before onFinishInflate runs, since no inflate call is made here. The
 * constructor assigns the application, two controllers and AccountInfo_. create() then performs
 * the one-time binding that fills four text views, a Switch and a Button. Clicks on clickLl go to
 * clickLlAction and clicks on actionBtn go to actionBtnAction.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class SettingPayListAdapterView_
		extends SettingPayListAdapterView
		implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope viewInjector = new InjectionScope();

	public SettingPayListAdapterView_(Context context) {
		super(context);
		injectDependencies();
	}

	/**
	 * Binds the views the constructor inflated before returning. Skipping this leaves switchBtn and
	 * actionBtn null.
	 */
	public static SettingPayListAdapterView create(Context context) {
		SettingPayListAdapterView_ view = new SettingPayListAdapterView_(context);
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
		// Set here, before binding, so it is available to either handler once clicks are wired.
		this.accountInfo = AccountInfo_.getInstance(this.getContext());
		InjectionScope.replaceCurrent(previousScope);

	}

	@Override
	public void onViewsBound(ViewFinder finder) {
		this.payTypeTv = ((TextView)finder.findView(R.id.payTypeTv));
		this.availablePayWayTv = ((TextView)finder.findView(R.id.availablePayWayTv));
		this.accountInfoTv = ((TextView)finder.findView(R.id.accountInfoTv));
		this.infoTv = ((TextView)finder.findView(R.id.infoTv));
		// A child whose type does not match, such as a non-Switch view under switchBtn, throws
		// ClassCastException. An absent id just leaves the field null.
		this.switchBtn = ((Switch)finder.findView(R.id.switchBtn));
		this.actionBtn = ((Button)finder.findView(R.id.actionBtn));
		View view = finder.findView(R.id.clickLl);
		if(view != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SettingPayListAdapterView_.this.clickLlAction();
				}
			});
		}
		// Reuses the actionBtn field instead of a second lookup, so this must stay after the
		// assignment above. If it were moved earlier, the field would still be null and no
		// listener would be set.
		view = this.actionBtn;
		if(view != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SettingPayListAdapterView_.this.actionBtnAction();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		// The parent constructor already added the layout; the lookup step runs only on the first
		// call. Later calls only reach super.
		if(!this.inflated) {
			this.inflated = true;
			this.viewInjector.notifyViewsBound(this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends View> T findView(int id) {
		return this.findViewById(id);
	}
}
