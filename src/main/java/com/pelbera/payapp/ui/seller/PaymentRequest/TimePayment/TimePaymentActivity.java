/*
 * Hosts the fixed-period payment screens as three swipeable tabs: a payment request form, a
 * payment list and the bill list. onCreate fills tabFragmentArrays in that order and then calls
 * init. init wires the tab buttons, the title bar search and a ViewPager whose adapter reads the
 * same list. Tab clicks move the pager and page swipes move the tab selection, so both stay on the
 * same index. When the screen was opened through APP_TO_APP or APP_LINK, the bottom menu is hidden
 * and back closes through appToAppController.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.databinding.ActivityTimePaymentBinding;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.type.embed.NavigationBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWFragment;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TimePaymentActivity extends Hilt_TimePaymentActivity {
    Context context;

    @Inject
    PaymentDataSingleton paymentDataSingleton;
    @Inject
    AppToAppController appToAppController;
    @Inject
    MySharedPref mySharedPref;
    @Inject
    AccountInfo accountInfo;


    private ActivityTimePaymentBinding binding;
    /**
     * The index order is fixed: 0 is TimePaymentReqFragment, 1 is TimePaymentListFragment and 2 is
     * BillListFragment. The search listener and onPageSelected cast by these indexes, and
     * instantiateItem may replace entries with restored fragments.
     */
    List<BaseJWFragment> tabFragmentArrays = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;


        binding = ActivityTimePaymentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.titleBarVg.setInit(getString(R.string.str_main_fixed_payment),
                appInputWayType == AppInputWayType.PAYAPP, false, false);

        binding.titleBarVg.setNavigationBtnListener(new CommonTitleBar.NavigationBtnListener() {
            @Override
            public void navigationBtnListener(NavigationBtnType type) {
                // The tab listener turns the search button on only for index 1, so this cast to
                // TimePaymentListFragment matches that tab.
                if (type instanceof NavigationBtnType.Search){
                    ((TimePaymentListFragment)tabFragmentArrays.get(1)).onSearch();
                }
            }
        });

        // The list must be filled before init, because the pager adapter set there takes its count
        // and its pages from it.
        tabFragmentArrays.add(new TimePaymentReqFragment().setParentActivity(this));
        tabFragmentArrays.add(new TimePaymentListFragment());
        tabFragmentArrays.add(new BillListFragment());

        showCheckContrectActivity(mySharedPref, accountInfo);
        init();
    }

    public void init (){
        PaymentDataSingleton.observStart();


        // Titles follow the same order as tabFragmentArrays, so a tab index equals a pager page
        // index.
        ArrayList<String> titleArray = new ArrayList<>(Arrays.asList(
                context.getString(R.string.str_fixed_period_payment_sub_title),
                context.getString(R.string.str_fixed_period_payment_list),
                context.getString(R.string.str_bill)
        ));

        binding.tapButtonViewGroup.setTabButtons(titleArray, 0,
                null,null,null,
                new TapButtonViewGroup.IEventListener() {
                    @Override
                    public void getIndex (int num) {
                        // Only the payment list tab, index 1, shows the search button.
                        binding.titleBarVg.useSearch(num == 1);

                        binding.pager.setCurrentItem(num);
                        hideAllKeyboard();
                    }

                });


        if(appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK)
            binding.bottomTabMenuVg.setVisibility(View.GONE);
        else
            binding.bottomTabMenuVg.setData(this , CommonBottomTapMenuViewGroup.MenuType.NONE);


        binding.pager.setAdapter(new pagerAdapter(getSupportFragmentManager()));

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping updates the tab buttons to the new page, which keeps the tabs and the
                // pager on the same index.
                binding.tapButtonViewGroup.setClick( position);

                    if(position ==  0){

                        TimePaymentReqFragment fragment = (TimePaymentReqFragment) tabFragmentArrays.get(position);

                    }else if(position ==  1){
                        TimePaymentListFragment fragment = (TimePaymentListFragment)tabFragmentArrays.get(position);
                        // The payment list reloads every time its page is selected. A page that the
                        // pager restores is selected before it is made, and loads its list then.
                        if (fragment.isAdded())
                            fragment.fragmentOnResume();
                    }else if(position ==  2){
                        BillListFragment fragment = (BillListFragment)tabFragmentArrays.get(position);
                    }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });



        // Marks the first tab as selected to match the pager, which starts at page 0.
        binding.tapButtonViewGroup.setClick(0);
    }


    /**
     * FragmentStatePagerAdapter can destroy off-screen fragments and later rebuild them from saved
     * state. For that reason, instantiateItem syncs the list again instead of relying on getItem
     * alone.
     */
    private class pagerAdapter extends FragmentStatePagerAdapter {
        public pagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return tabFragmentArrays.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Keeps tabFragmentArrays pointing at the fragments actually shown, including restored ones.
            Object item = super.instantiateItem(container, position);
            // The framework creates a restored request fragment, not the setup code in onCreate,
            // so it has not yet been given the parent activity.
            if (item instanceof TimePaymentReqFragment) {
                ((TimePaymentReqFragment) item).setParentActivity(TimePaymentActivity.this);
            }
            tabFragmentArrays.set(position, (BaseJWFragment) item);
            return item;
        }

        @Override
        public int getCount() {
            // Returns the list size, which is 3 as filled in onCreate.
            return tabFragmentArrays.size();
        }
    }
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first. The screen is then closed through appToAppController
        // or with a plain finish, depending on how it was opened.
        super.onBackPressed();

        if(appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK)
            appToAppController.finish(this);
        else

            finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
