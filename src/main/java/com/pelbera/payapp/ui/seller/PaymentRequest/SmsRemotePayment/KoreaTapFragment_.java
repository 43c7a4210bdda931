/*
 * Fills in the injected services and view fields of KoreaTapFragment, following the same lifecycle
 * as the other payment tabs. onCreate swaps in this fragment's injection scope, assigns the
 * singletons, runs the base onCreate and puts the previous scope back. The view comes from the
 * base onCreateView, or from the Korea remote-payment layout if the base returns null. After
 * onViewCreated notifies the scope, bindViews stores the payment-data, pay-type, message and
 * address views and routes the two request buttons and the checkbox to base methods before
 * initViews. onDestroyView nulls those fields so they can be bound again.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.FragmentBuilder;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.oapilib.sv.OAPIPaymentSvImp_;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.AppToAppController_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.model.imp.SellerSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonPaymentDataViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayTypeSelectViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class KoreaTapFragment_
extends KoreaTapFragment
implements ViewFinder, ViewBindingHost {

	private final InjectionScope injectionScope = new InjectionScope();
	private final Map<Class<?>, Object> instanceMap = new HashMap<Class<?>, Object>();
	private View rootView;

	/**
	 * Each getInstance call except the application's needs the attached activity, which onCreate
	 * guarantees. The bundle argument is unused.
	 */
	private void injectDependencies(Bundle bundle) {
		// Registers the fragment with the scope that onCreate has just made current.
		InjectionScope.registerListener(this);
		application = MyApplication_.getInstance();
		themeController = ThemeController_.getInstance(getActivity());
		activityMoveController = ActivityMoveController_.getInstance(getActivity());
		accountInfo = AccountInfo_.getInstance(getActivity());
		paymentData = PaymentDataSingleton_.getInstance(getActivity());
		paymentSv = PaymentSvImp_.getInstance(getActivity());
		oapiPaymentSv = OAPIPaymentSvImp_.getInstance(getActivity());
		appToAppController = AppToAppController_.getInstance(getActivity());
		sharedPref = MySharedPref_.getInstance(getActivity());
		sellerSv = SellerSvImp_.getInstance(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflation is only a fallback for a null base view; attachToRoot stays false because the
		// fragment manager attaches the view.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_remote_payment_korea, container, false);
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Comes after super so rootView is set and findView can reach the views.
		injectionScope.notifyViewsChanged(this);
	}

	@Override
	public void onDestroyView() {
		// Clears the view references so nothing holds the destroyed hierarchy until bindViews
		// fills them again.
		super.onDestroyView();
		rootView = null;
		commonPaymentDataVg = null;
		payTypeSelectVg = null;
		messageVg = null;
		reqAddressChk = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// this fragment's scope is current while dependencies are injected, then the previous one is restored
		InjectionScope previousScope = InjectionScope.replace(injectionScope);
		injectDependencies(savedInstanceState);
		// The injected fields are already set here, and the previous scope is restored only after
		// the base onCreate returns.
		super.onCreate(savedInstanceState);
		InjectionScope.replace(previousScope);
	}

	@Override
	public <T extends View> T findView(int id) {
		// Gives null when no view exists yet or it has been destroyed; the unchecked cast means a
		// type mismatch surfaces at the caller's assignment.
		return (rootView == null ? null : ((T) rootView.findViewById(id)));
	}

	@Override
	public void bindViews(ViewFinder finder) {
		// An absent id leaves the field null. Each listener below is guarded, so a layout missing
		// a view skips that wiring instead of crashing.
		commonPaymentDataVg = ((CommonPaymentDataViewGroup) finder.findView(R.id.commonPaymentDataVg));
		payTypeSelectVg = ((PayTypeSelectViewGroup) finder.findView(R.id.payTypeSelectVg));
		messageVg = ((EditTextViewGroup) finder.findView(R.id.messageVg));
		reqAddressChk = ((CheckBox) finder.findView(R.id.reqAddressChk));
		// Both request buttons stay local because only their click handlers matter.
		View _viewById_reqKakaoBtn = finder.findView(R.id.reqKakaoBtn);
		View _viewById_reqSmsBtn = finder.findView(R.id.reqSmsBtn);
		// Each button maps to a separate base method: requestKakao for this one, requestSms for
		// the next.
		if (_viewById_reqKakaoBtn!= null) {
			_viewById_reqKakaoBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View _view) {
					requestKakao();
				}
			}
			);
		}
		if (_viewById_reqSmsBtn!= null) {
			_viewById_reqSmsBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View _view) {
					requestSms();
				}
			}
			);
		}
		// The checkbox's own view and new checked state go straight to onReqAddressCheckedChanged,
		// so the base method decides what the state means.
		if (reqAddressChk != null) {
			reqAddressChk .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton _view, boolean _view2) {
					onReqAddressCheckedChanged(_view, _view2);
				}

			}
			);
		}
		// Called after all fields and listeners are in place, so initViews can rely on them.
		initViews();
	}

	/**
	 * Adds no members; it relies entirely on FragmentBuilder, typed with this builder and
	 * KoreaTapFragment.
	 */
	public static class FragmentBuilder_
	extends FragmentBuilder<FragmentBuilder_, KoreaTapFragment> {


	}

}
