/*
 * Fills in the dependencies and view fields that GlobalTapFragment declares. onCreate makes this
 * fragment's injection scope current, assigns the singletons, runs the base onCreate, then
 * restores the scope that was current before. onCreateView uses the base's view if there is one,
 * and otherwise inflates the global remote-payment layout. After the view exists, onViewCreated
 * notifies the scope with this fragment, whose findView looks inside rootView. bindViews stores
 * the views, wires the guide and request clicks, and then calls initViews; onDestroyView clears
 * the view fields again.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.FragmentBuilder;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonPaymentDataViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class GlobalTapFragment_
extends GlobalTapFragment
implements ViewFinder, ViewBindingHost {

	private final InjectionScope injectionScope = new InjectionScope();
	private final Map<Class<?>, Object> instanceMap = new HashMap<Class<?>, Object>();
	private View rootView;

	/**
	 * Every factory except the application one takes the host activity, so this must run while the
	 * fragment is attached, which holds during onCreate. The bundle argument is never read.
	 */
	private void injectDependencies(Bundle bundle) {
		// Registers with whichever scope is current, which onCreate has just set to this
		// fragment's own scope.
		InjectionScope.registerListener(this);
		application = MyApplication_.getInstance();
		themeController = ThemeController_.getInstance(getActivity());
		activityMoveController = ActivityMoveController_.getInstance(getActivity());
		accountInfo = AccountInfo_.getInstance(getActivity());
		paymentSv = PaymentSvImp_.getInstance(getActivity());
		sharedPref = MySharedPref_.getInstance(getActivity());
		paymentData = PaymentDataSingleton_.getInstance(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A non-null view from the base wins; the layout is inflated only on null, with
		// attachToRoot false because the fragment manager adds the view to the container itself.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_remote_payment_global, container, false);
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after super, once rootView is set, so findView can return views instead of null.
		injectionScope.notifyViewsChanged(this);
	}

	@Override
	public void onDestroyView() {
		// Drops every bound view so the destroyed hierarchy is not held; bindViews assigns these
		// again when a new view is created.
		super.onDestroyView();
		rootView = null;
		commonPaymentDataVg = null;
		messageVg = null;
		showGuideLl = null;
		guideRl = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// this fragment's scope is current while dependencies are injected, then the previous one is restored
		InjectionScope previousScope = InjectionScope.replace(injectionScope);
		injectDependencies(savedInstanceState);
		// The base onCreate already sees all injected fields, and it runs before the previous
		// scope is restored.
		super.onCreate(savedInstanceState);
		InjectionScope.replace(previousScope);
	}

	@Override
	public <T extends View> T findView(int id) {
		// Returns null rather than throwing before onCreateView or after onDestroyView. The cast
		// is unchecked, so a wrong type fails only where the result is assigned.
		return (rootView == null ? null : ((T) rootView.findViewById(id)));
	}

	@Override
	public void bindViews(ViewFinder finder) {
		// A missing id yields null, which the casts pass through; listeners below are attached
		// only to views that were found.
		commonPaymentDataVg = ((CommonPaymentDataViewGroup) finder.findView(R.id.commonPaymentDataVg));
		messageVg = ((EditTextViewGroup) finder.findView(R.id.messageVg));
		showGuideLl = ((LinearLayout) finder.findView(R.id.showGuideLl));
		guideRl = ((RelativeLayout) finder.findView(R.id.guideRl));
		// Kept local because only a click listener is attached to it.
		View _viewById_reqPaymentBtn = finder.findView(R.id.reqPaymentBtn);
		if (showGuideLl != null) {
			// Both the guide link and the guide area call toggleGuide, so tapping either one flips
			// the guide.
			showGuideLl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View _view) {
					toggleGuide();
				}
			}
			);
		}
		if (guideRl != null) {
			guideRl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View _view) {
					toggleGuide();
				}
			}
			);
		}
		if (_viewById_reqPaymentBtn!= null) {
			_viewById_reqPaymentBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View _view) {
					requestPayment();
				}
			}
			);
		}
		// Runs last, so initViews sees every bound field and listener.
		initViews();
	}

	/**
	 * Declares nothing of its own; all of its behaviour comes from FragmentBuilder, typed with
	 * this builder and the base fragment.
	 */
	public static class FragmentBuilder_
	extends FragmentBuilder<FragmentBuilder_, GlobalTapFragment> {


	}

}
