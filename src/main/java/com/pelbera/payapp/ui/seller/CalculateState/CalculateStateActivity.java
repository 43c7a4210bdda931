/*
 * Screen with two tabs, the monthly settlement state and the settlement history, shown in a
 * ViewPager that is kept in step with a tab button group. Tapping a tab moves the pager, and
 * swiping highlights the matching tab. tabFragmentArrays is the shared fragment list: the pager
 * adapter serves pages from it, and instantiateItem writes back the instance that is actually
 * attached. onCreate must fill the list before init() sets the adapter, because getCount returns
 * the list's size.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CalculateStateActivity extends Hilt_CalculateStateActivity {

    @Inject
    MySharedPref mySharedPref;
    @Inject
    AccountInfo accountInfo;

    Context context;
    private ActivityCalculateStateBinding binding;

    /**
     * The list order is the tab order: index 0 holds the month-state fragment and index 1 the
     * history fragment, and the casts in onPageSelected rely on this.
     */
    List<BaseJWFragment> tabFragmentArrays = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context=this;

        binding = ActivityCalculateStateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.monthAdjustState3), false,false);

        // These two adds make getCount return 2, matching the two tab labels built in init().
        tabFragmentArrays.add(new CalculateMonthSateFragment());
        tabFragmentArrays.add(new CalculateHistoryFragment());

        showCheckContrectActivity(mySharedPref, accountInfo);

        init();
    }

    public void init() {
        ArrayList<String> stringList = new ArrayList<>(Arrays.asList(
                context.getString(R.string.str_adjust_state)
                , context.getString(R.string.str_adjust_list)
        ));
        // The tab group starts on index 0; on a tap it hides any open keyboard and moves the pager
        // to that page.
        binding.tapButtonViewGroup.setTabButtons(stringList, 0, null,
                null, null, new TapButtonViewGroup.IEventListener() {
                    @Override
                    public void getIndex(int idx) {
                        hideAllKeyboard();
                        binding.pager.setCurrentItem(idx);
                    }
                });

        // Marks the calculation entry as the active item in the shared bottom menu.
        binding.bottomTabMenuVg.setData(this, CommonBottomTapMenuViewGroup.MenuType.CALCULATION);

        // 뷰페이저
        binding.pager.setAdapter(new pagerAdapter(getSupportFragmentManager()));

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tapButtonViewGroup.setClick(position);
                // Only the history tab gets a call when it is selected, so its fragmentOnResume
                // runs every time that page becomes current.
                if (position == 0) {
                    CalculateMonthSateFragment fragment= (CalculateMonthSateFragment) tabFragmentArrays.get(position);
                } else if (position == 1) {
                    CalculateHistoryFragment fragment= (CalculateHistoryFragment) tabFragmentArrays.get(position);
                    fragment.fragmentOnResume();
                }
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Highlights the first tab to match the pager's initial page 0.
        binding.tapButtonViewGroup.setClick(0);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // onFinish calls finish() again after the default back handling.
        onFinish();
    }

    /**
     * FragmentAdapter
     */

    private class pagerAdapter extends FragmentStatePagerAdapter {
        public pagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int pos) {
            return tabFragmentArrays.get(pos);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int pos) {
            // Keeps tabFragmentArrays pointing at the fragments actually shown, including restored ones.
            Object item = super.instantiateItem(container, pos);
            // onPageSelected reads this list, so the fragmentOnResume call reaches the attached
            // instance and not a detached one created in onCreate.
            tabFragmentArrays.set(pos, (BaseJWFragment) item);
            return item;
        }

        @Override
        public int getCount() {
            return tabFragmentArrays.size();
        }
    }

    // 현재 엑티비티 닫기
    public void onFinish() {
        finish();
    }
}
