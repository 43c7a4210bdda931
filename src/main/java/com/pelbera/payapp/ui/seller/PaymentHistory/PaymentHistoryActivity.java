/*
 * Shows payment history in three pager tabs, one PaymentHistoryFragment per
 * PaymentHistoryStateType. All tabs share one PayListSearchData, which the fragments reach through
 * getPayListSearchData. Tab buttons and the ViewPager follow each other: a button click sets the
 * state, clears the other tabs' date ranges and moves the pager, and a page swipe clicks the
 * matching button. The currency selector and the search dialog both update the shared search data,
 * then ask the fragment on screen to search again.
 */
package com.pelbera.payapp.ui.seller.PaymentHistory;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityPaymentHistoryBinding;
import com.pelbera.payapp.model.data.PayListSearchData;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.model.type.PaymentHistoryStateType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;
import com.pelbera.payapp.ui.dialog.DialogPaymentHistorySearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PaymentHistoryActivity extends Hilt_PaymentHistoryActivity {
    @Inject
    SubAccountSv subAccountSv;
    @Inject
    MySharedPref mySharedPref;
    @Inject
    AccountInfo accountInfo;

    /**
     * Set to this in onCreate, so uiUpdate and the listeners need onCreate to have run first.
     */
    Context context;

    private ActivityPaymentHistoryBinding binding;

    int initTap = 1;
    List<PaymentHistoryFragment> tabFragmentArrays = new ArrayList<>();
    PayListSearchData searchData = new PayListSearchData();
    /**
     * The order matches the tab names and the fragment list, so a button or pager index maps to
     * its state as tabs[index].
     */
    PaymentHistoryStateType[] tabs = {PaymentHistoryStateType.REQUEST, PaymentHistoryStateType.COMPLETE, PaymentHistoryStateType.CANCEL};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        initTap = getIntent().getIntExtra("initTap", initTap);

        binding = ActivityPaymentHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.paymentStatus), false, false);
        binding.onSearchLl.setOnClickListener(v -> onSearchLlAction());

        // The fragments are built before init, so the pager adapter and the tab listeners find all
        // three.
        for (PaymentHistoryStateType tab : tabs) {
            tabFragmentArrays.add(new PaymentHistoryFragment().setParentActivity(this, tab));
        }

        this.showCheckContrectActivity(mySharedPref, accountInfo);

        init();
    }

    /**
     * 초기화(최초)
     */
    public void init() {
        uiUpdate();
    }


    /**
     * setting ui
     */
    public void uiUpdate() {
        List<String> tabNames = new ArrayList<>(Arrays.asList(
                context.getString(R.string.request),
                context.getString(R.string.complete),
                context.getString(R.string.cancel)
        ));

        binding.tapButtonViewGroup.setTabButtons(tabNames, 0, null, null, null, new TapButtonViewGroup.IEventListener() {
            @Override
            public void getIndex(int index) {
                // The state must match the chosen tab before the pager moves and the fragment
                // reads the search data.
                searchData.setSState(tabs[index].getValue());

                // Each tab keeps only its own date range: index 0 keeps sregdate, 1 keeps spaydate
                // and 2 keeps scanceldate.
                if (index == 0) {
                    searchData.setSpaydate_s("");
                    searchData.setSpaydate_e("");
                    searchData.setScanceldate_s("");
                    searchData.setScanceldate_e("");
                } else if (index == 1) {
                    searchData.setSregdate_s("");
                    searchData.setSregdate_e("");
                    searchData.setScanceldate_s("");
                    searchData.setScanceldate_e("");
                } else if (index == 2) {
                    searchData.setSregdate_s("");
                    searchData.setSregdate_e("");
                    searchData.setSpaydate_s("");
                    searchData.setSpaydate_e("");
                }

                binding.pager.setCurrentItem(index);
            }
        });

        binding.bottomTabMenuVg.setData(this, CommonBottomTapMenuViewGroup.MenuType.PAYMENT_HISTORY);

        binding.pager.setAdapter(new pagerAdapter(getSupportFragmentManager()));
        // 이벤트 핸들러 적용
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swipes select the matching tab button, so both controls show the same index.
                binding.tapButtonViewGroup.setClick(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        List<String> searchTabNames = new ArrayList<>();
        searchTabNames.add(context.getString(R.string.account_state_local));
        searchTabNames.add(context.getString(R.string.account_state_global));

        binding.searchTapViewGroup.setTabButtons(
                searchTabNames,
                0,
                R.styleable.ThemeColor_strawberry,
                R.styleable.ThemeColor_brownish_grey,
                R.styleable.ThemeColor_strawberry,
                new TapButtonViewGroup.IEventListener() {
                    @Override
                    public void getIndex(int index) {
                        // Index 0 picks str_krw and any other index picks str_usd. The fragment on
                        // screen then searches again with reset set to true.
                        searchData.setSMunit(index == 0
                                ? context.getString(R.string.str_krw)
                                : context.getString(R.string.str_usd));

                        tabFragmentArrays.get(binding.pager.getCurrentItem()).onSearch(true);
                    }
                }
        );

        // set Data
        searchData.setSMunit(context.getString(R.string.str_krw));

        // The visible tab starts at initTap, index 1 (COMPLETE) when no extra is given.
        binding.tapButtonViewGroup.setClick(initTap);
    }


    /**
     * 검색 클릭
     */
    public void onSearchLlAction() {
        // Syncs the state with the visible page before the dialog reads searchData.
        searchData.setSState(tabs[binding.pager.getCurrentItem()].getValue());

        DialogPaymentHistorySearch dialog = new DialogPaymentHistorySearch(context, subAccountSv, accountInfo, searchData, themeCont, (_searchData, isReset) -> {
            // The dialog's object replaces the shared one, so getPayListSearchData returns it from
            // now on. The current fragment then searches using the dialog's isReset flag.
            searchData = _searchData;

            tabFragmentArrays.get(binding.pager.getCurrentItem()).onSearch(isReset);
        });
        dialog.show();
    }

    /**
     * return : pay list search data
     */
    public PayListSearchData getPayListSearchData() {
        return searchData;
    }

    public PaymentHistoryStateType getSelectedType() {
        // Follows the tab button's selection rather than the pager's current page.
        return tabs[binding.tapButtonViewGroup.selectedIndex()];
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    private class pagerAdapter extends FragmentStatePagerAdapter {
        public pagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions map straight to the prebuilt list, so the adapter holds one fragment per
            // entry in tabs.
            return tabFragmentArrays.get(position);
        }

        @Override
        public int getCount() {
            return tabFragmentArrays.size();
        }
    }

}
