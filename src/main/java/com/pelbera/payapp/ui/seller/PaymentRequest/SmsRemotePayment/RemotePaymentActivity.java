/*
 * Hosts the remote payment request screen: a ViewPager fed from a list of tab fragments, a tab
 * button bar, and a bottom menu whose setup depends on how the app was entered. onCreate inflates
 * the binding, sets the title bar, fills tabFragmentArrays, runs showCheckContrectActivity and
 * then calls init. init wires the tab bar and the pager's page listener and selects tab 0. Tab
 * clicks, page changes and back presses work through the shared PaymentDataSingleton and the
 * inherited appInputWayType field.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.databinding.ActivityRemotePaymentBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWFragment;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RemotePaymentActivity extends Hilt_RemotePaymentActivity {

    Context context;
    @Inject
    MySharedPref mySharedPref;
    @Inject
    AccountInfo accountInfo;
    /**
     * Backs the pager adapter, whose getItem and getCount read this list, so it must be filled
     * before init sets the adapter; onCreate adds its one fragment before calling init.
     */
    List<BaseJWFragment> tabFragmentArrays = new ArrayList<>();
    private ActivityRemotePaymentBinding binding;
    @Inject
    PaymentDataSingleton paymentDataSingleton;
    @Inject
    AppToAppController appToAppController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the Hilt base class injects the @Inject fields during super.onCreate,
        // and mySharedPref and accountInfo are read a few lines below.
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityRemotePaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The second argument is true only when appInputWayType is PAYAPP.
        binding.titleBarVg.setInit(getString(R.string.remote_request_pay), appInputWayType == AppInputWayType.PAYAPP, false, false);
        tabFragmentArrays.add(new KoreaTapFragment().setParentActivity(this));
        showCheckContrectActivity(mySharedPref, accountInfo);
        init();
    }

    public void init() {
        PaymentDataSingleton.observStart();

        // Two labels are given with index 0 selected; picking a tab calls
        // paymentDataSingleton.call(), moves the pager to that index and hides any open keyboard.
        binding.tapButtonViewGroup.setTabButtons(Arrays.asList(context.getString(R.string.requestAccountLocal), context.getString(R.string.requestAccountGlobal)), 0, null, null, null, new TapButtonViewGroup.IEventListener() {
            @Override
            public void getIndex(int index) {
                paymentDataSingleton.call();
                binding.pager.setCurrentItem(index);
                hideAllKeyboard();
            }
        });

        // When the screen is entered from another app or through a link, the bottom menu is
        // hidden; otherwise it is set up with the HOME menu type.
        if (appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) {
            binding.tapButtonViewGroup.setVisibility(View.GONE);
            binding.bottomTabMenuVg.setVisibility(View.GONE);
        } else {
            binding.bottomTabMenuVg.setData(this, CommonBottomTapMenuViewGroup.MenuType.HOME);
        }

        binding.tapButtonViewGroup.setVisibility(View.GONE);

        binding.pager.setAdapter(new pagerAdapter(getSupportFragmentManager()));
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change clears the shared payment data first and only then writes that
                // page's good name, so the reset cannot wipe the name.
                paymentDataSingleton.reset();
                if (position == 0) {
                    paymentDataSingleton.getTempGoodsInfo().setGoodName(getString(R.string.str_remote_goodname));
                } else if (position == 1) {
                    paymentDataSingleton.getTempGoodsInfo().setGoodName(getString(R.string.str_usd_remote_goodname));
                }
                // Page 1 needs an English seller name. If it is empty, tab 0 is selected again, a
                // toast explains why and the name change screen opens.
                if (position == 1 && StrLib.isEmptyStr(accountInfo.getLoginResultWithRestart().getSellername_en_US())) {
                    binding.tapButtonViewGroup.setClick(0);
                    CustomToast.customToast(context, context.getString(R.string.essentialEngSellerNameSetting));
                    activityMoveCont.goChangeName(context);
                } else {
                    binding.tapButtonViewGroup.setClick(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        binding.tapButtonViewGroup.setClick(0);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs before the branch. App-to-app and app-link entries close
        // through appToAppController, and all other entries close with finish().
        if (appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) {
            appToAppController.finish(this);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * getCount returns the list size, so with the single fragment added in onCreate the pager
     * holds one page, at position 0.
     */
    private class pagerAdapter extends FragmentStatePagerAdapter {
        public pagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {

            return tabFragmentArrays.get(position);
        }

        @Override
        public int getCount() {
            return tabFragmentArrays.size();
        }
    }
}
