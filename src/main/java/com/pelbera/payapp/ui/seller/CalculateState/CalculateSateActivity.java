/*
 * Hosts two tabs, a CalculateMonthSateFragment and a CalculateHistoryFragment, in a ViewPager
 * under a title bar, a tab button row and a bottom menu. onCreate builds the binding and the
 * fragment list and calls showCheckContrectActivity with the injected MySharedPref and
 * AccountInfo; init then wires up the widgets. Tab clicks move the pager and page changes
 * highlight the matching tab, which keeps the two in step in both directions. Each time the
 * history page is selected, its fragmentOnResume runs.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityCalculateStateBinding;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWFragment;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CalculateSateActivity extends Hilt_CalculateSateActivity {

    /**
     * Holds this activity, set in onCreate, for the string lookups in init.
     */
    Context context;

    private ActivityCalculateStateBinding binding = null;

    @Inject
    MySharedPref             mySharedPref;

    @Inject
    AccountInfo accountInfo;

    /**
     * List position is tab order: 0 is CalculateMonthSateFragment and 1 is
     * CalculateHistoryFragment. The pager adapter serves fragments by these positions and the page
     * listener casts by them.
     */
    List<BaseJWFragment> tabFragmentArrays = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        binding = ActivityCalculateStateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.titleBarVg.setInit(getString(R.string.monthAdjustState3),false, false);
        // Both fragments must be added before init, because the pager adapter takes its count and
        // items from this list.
        tabFragmentArrays.add(new CalculateMonthSateFragment());
        tabFragmentArrays.add(new CalculateHistoryFragment());

        showCheckContrectActivity(mySharedPref, accountInfo);
        init();
    }

    public void init() {

        binding.titleBarVg.setSearchListener(new CommonTitleBar.SearchEventListener() {
            @Override
            public void searchClick() {
                ((CashReceiptListFragment)tabFragmentArrays.get(1)).onSearch();
            }
        });

        // Tab labels are in pager order: index 0 is the adjust state label and index 1 the adjust
        // list label, matching tabFragmentArrays.
        ArrayList<String> btnDatas = new ArrayList<>(Arrays.asList(context.getString(R.string.str_adjust_state),context.getString(R.string.str_adjust_list)));

        //탭버튼 선언
        binding.tapButtonViewGroup.setTabButtons(btnDatas, 0, null, null, null, new TapButtonViewGroup.IEventListener() {
            @Override
            public void getIndex(int index) {
                hideAllKeyboard();
                binding.pager.setCurrentItem(index);
            }
        });

        binding.bottomTabMenuVg.setData(this, CommonBottomTapMenuViewGroup.MenuType.CALCULATION);

        // The adapter returns the instances already built in tabFragmentArrays rather than
        // creating new ones.
        binding.pager.setAdapter(new pagerAdapter(getSupportFragmentManager()));
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Reflects a swipe back onto the tab row so the highlighted button follows the pager.
            // Position 1 also calls fragmentOnResume, so the history fragment runs that logic
            // whenever its page is selected, not only on a lifecycle resume.
            @Override
            public void onPageSelected(int position) {

                binding.tapButtonViewGroup.setClick(position);

                if(position == 0){
                    CalculateMonthSateFragment fragment = (CalculateMonthSateFragment)tabFragmentArrays.get(position);
                }else if(position == 1){
                    ((CalculateHistoryFragment)tabFragmentArrays.get(position)).fragmentOnResume();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Marks the first tab as selected at start, matching the pager's initial page 0.
        binding.tapButtonViewGroup.setClick(0);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    public void onFinish(){
        this.finish();
    }



    /**
     * Serves the prepared fragments by position, so its count and order follow tabFragmentArrays
     * exactly.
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
