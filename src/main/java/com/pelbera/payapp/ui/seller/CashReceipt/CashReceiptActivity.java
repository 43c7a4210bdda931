/*
 * Hosts a two-tab cash receipt screen: a ViewPager whose pages are the fragments in
 * tabFragmentArrays, with index 0 for issuing and index 1 for the list, plus a tap-button bar and
 * the title bar's search button. onCreate reads the CashReceiptData extra, fills the fragment list
 * and only then calls init, because the adapter's page count and every tab index read that list.
 * Tapping a tab moves the pager, and a page change moves the tab highlight back, so the two stay
 * in step. The held CashReceiptData can be read through a getter and cleared through two public
 * methods.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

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
import com.pelbera.payapp.databinding.ActivityCashReceiptBinding;
import com.pelbera.payapp.model.data.embed.CashReceiptData;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.type.embed.NavigationBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWFragment;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CashReceiptActivity extends Hilt_CashReceiptActivity {
    private ActivityCashReceiptBinding binding;

    /**
     * Pages by index. The order of the adds in onCreate fixes which tab is which, and
     * instantiateItem overwrites entries with the fragment instances actually in use.
     */
    List<BaseJWFragment> tabFragmentArrays = new ArrayList<>();

    Context context;

    @Inject
    MySharedPref mySharedPref;

    @Inject
    AccountInfo accountInfo;

    @Inject
    PaymentDataSingleton paymentDataSingleton;

    CashReceiptData cashReceiptData;

    @Inject
    AppToAppController appToAppController;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // getExtras() must be non-null, so every launch has to carry extras. A missing
        // "cashReceiptData" key leaves this field null.
        cashReceiptData = (CashReceiptData) getIntent().getExtras().getSerializable("cashReceiptData");

        binding = ActivityCashReceiptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.cashReciept), appInputWayType == AppInputWayType.PAYAPP, false, false);
        binding.titleBarVg.setNavigationBtnListener((type) -> {
            // Search is only switched on for the list tab (see getIndex in init), so the handler
            // forwards it to the fragment at index 1.
            if (type instanceof NavigationBtnType.Search) {
                CashReceiptListFragment cashReceiptListFragment = (CashReceiptListFragment) tabFragmentArrays.get(1);
                cashReceiptListFragment.onSearch();
            }
        });

        // Index 0 must be the CashReceiptFragment and index 1 the CashReceiptListFragment. The
        // casts in the search handler and in onPageSelected rely on this order.
        tabFragmentArrays.add(new CashReceiptFragment().setParentActivity(this));
        tabFragmentArrays.add(new CashReceiptListFragment());
        showCheckContrectActivity(mySharedPref, accountInfo);
        init();

    }

    /**
     * Reads tabFragmentArrays for the adapter and the page listener, so it must run after both
     * fragments are added.
     */
    public void init() {
        ArrayList<String> tapButtonNames = new ArrayList<>(Arrays.asList(context.getString(R.string.cashRecieptPublish)
                , context.getString(R.string.cashRecieptList)));
        binding.tapButtonViewGroup.setTabButtons(tapButtonNames, 0, null, null, null, new TapButtonViewGroup.IEventListener() {
            @Override
            public void getIndex(int getIndex) {
                // Example: tapping the second tab (index 1) turns search on, and going back to
                // index 0 turns it off.
                if (getIndex != 0) {
                    binding.titleBarVg.useSearch(true);
                } else {
                    binding.titleBarVg.useSearch(false);
                }
                // Closes any open keyboard before the page changes, so it is not left showing over
                // the other page.
                hideAllKeyboard();

                binding.pager.setCurrentItem(getIndex);
            }
        });

        // The bottom menu is set up for every input way except app-to-app and app-link launches,
        // where it is hidden.
        if (appInputWayType != AppInputWayType.APP_TO_APP && appInputWayType != AppInputWayType.APP_LINK) {
            binding.bottomTabMenuVg.setData(this, CommonBottomTapMenuViewGroup.MenuType.NONE);
        } else {
            binding.bottomTabMenuVg.setVisibility(View.GONE);
        }

        pagerAdapter pagerAdapter = new pagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes instead of tapping.
                binding.tapButtonViewGroup.setClick(position);
                if (position == 0) {
                    CashReceiptFragment cashReceiptFragment = (CashReceiptFragment) tabFragmentArrays.get(position);
                } else if (position == 1) {
                    CashReceiptListFragment cashReceiptListFragment = (CashReceiptListFragment) tabFragmentArrays.get(position);
                    // The list page is refreshed each time it becomes the selected page.
                    cashReceiptListFragment.fragmentOnResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Starts with the issuing tab highlighted.
        binding.tapButtonViewGroup.setClick(0);
    }

    /**
     * Serves pages straight from tabFragmentArrays, so the page count is that list's size, which
     * is two after onCreate.
     */
    private class pagerAdapter extends FragmentStatePagerAdapter {
        public pagerAdapter(FragmentManager FM) {
            super(FM);
        }

        @NonNull
        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return tabFragmentArrays.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Keeps tabFragmentArrays pointing at the fragments actually shown, including restored ones.
            Object item = super.instantiateItem(container, position);
            // Re-links the parent activity on whichever issuing fragment the manager returns,
            // since it may not be the instance built in onCreate.
            if (item instanceof CashReceiptFragment) {
                ((CashReceiptFragment) item).setParentActivity(CashReceiptActivity.this);
            }
            // Overwriting the slot lets the later casts and calls (onSearch, fragmentOnResume)
            // reach the fragment on screen.
            tabFragmentArrays.set(position, (BaseJWFragment) item);
            return item;
        }

        @Override
        public int getCount() {
            return tabFragmentArrays.size();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // App-to-app and app-link launches end through appToAppController. Every other launch just
        // finishes.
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
     * Drops the held receipt data. setCashReceiptData below does the same.
     */
    public void resetCashReceiptData() {
        this.cashReceiptData = null;
    }

    /**
     * Returns the data from the launch intent unless it has been cleared, so callers must handle
     * null.
     */
    public CashReceiptData getCashReceiptData() {
        return cashReceiptData;
    }

    public void setCashReceiptData() {
        this.cashReceiptData = null;
    }
}
