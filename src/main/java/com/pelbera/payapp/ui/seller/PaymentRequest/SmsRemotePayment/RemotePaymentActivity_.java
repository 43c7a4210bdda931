/*
 * Supplies RemotePaymentActivity with its injected singletons and view fields. onCreate sets this
 * activity's injection scope as current, assigns the fields, runs the base onCreate and restores
 * the earlier scope. Each setContentView overload calls the base first and then notifies the
 * scope, so bindViews can find the views through findViewById. The indicator methods do not call
 * the base directly; they wrap it in a Runnable for DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.AppToAppController_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity host: injects singletons and binds the title bar, pager, tab buttons and bottom menu;
 * init() runs from the base onCreate.
 */
public final class RemotePaymentActivity_
extends RemotePaymentActivity
implements ViewFinder, ViewBindingHost {

	private final InjectionScope injectionScope = new InjectionScope();
	private final Map<Class<?>, Object> instanceMap = new HashMap<Class<?>, Object>();

	/**
	 * Uses the activity itself as the context for each factory. The bundle is not read.
	 */
	private void injectDependencies(Bundle bundle) {
		InjectionScope.registerListener(this);
		application = MyApplication_.getInstance();
		activityMoveCont = ActivityMoveController_.getInstance(this);
		accountInfo = AccountInfo_.getInstance(this);
		themeCont = ThemeController_.getInstance(this);
		sharedPref = MySharedPref_.getInstance(this);
		accountInfo = AccountInfo_.getInstance(this);
		paymentData = PaymentDataSingleton_.getInstance(this);
		appToAppController = AppToAppController_.getInstance(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// this activity's scope is current while dependencies are injected, then the previous one is restored
		InjectionScope previousScope = InjectionScope.replace(injectionScope);
		injectDependencies(savedInstanceState);
		// Runs with the fields already injected; if it sets content, the setContentView overloads
		// notify the scope while it is still current.
		super.onCreate(savedInstanceState);
		InjectionScope.replace(previousScope);
	}

	@Override
	public void setContentView(int layoutResID) {
		// The base must set the content first, or the look-ups that follow the notification would
		// find nothing.
		super.setContentView(layoutResID);
		injectionScope.notifyViewsChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		injectionScope.notifyViewsChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		injectionScope.notifyViewsChanged(this);
	}

	@Override
	public <T extends View> T findView(int id) {
		// Has no null guard: before any content is set, findViewById simply returns null for each
		// id.
		return ((T) findViewById(id));
	}

	/**
	 * Only stores the four views; it attaches no listeners and makes no init call here.
	 */
	@Override
	public void bindViews(ViewFinder finder) {
		titleBarVg = ((CommonTitleBar) finder.findView(R.id.titleBarVg));
		pager = ((ViewPager) finder.findView(R.id.pager));
		tapButtonViewGroup = ((TapButtonViewGroup) finder.findView(R.id.tapButtonViewGroup));
		bottomTabMenuVg = ((CommonBottomTapMenuViewGroup) finder.findView(R.id.bottomTabMenuVg));
	}

	@Override
	public void hiddenIndicator() {
		// Queued through DelayedTaskRunner with a delay of 0 rather than run in place; the empty
		// string is the first argument runTask takes.
		DelayedTaskRunner.runTask("", new Runnable() {


			@Override
			public void run() {
				RemotePaymentActivity_.super.hiddenIndicator();
			}

		}
		, 0);
	}

	@Override
	public void showIndicator(final Activity context) {
		// The context is final because the Runnable captures it for the later base call.
		DelayedTaskRunner.runTask("", new Runnable() {


			@Override
			public void run() {
				RemotePaymentActivity_.super.showIndicator(context);
			}

		}
		, 0);
	}

	/**
	 * Adds no members and relies entirely on ActivityIntentBuilder, typed with this builder.
	 */
	public static class IntentBuilder_
	extends ActivityIntentBuilder<IntentBuilder_> {


	}

}
