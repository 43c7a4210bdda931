/*
 * Sub account management screen with four pages in a ViewPager, kept in step with a row of four
 * tab buttons. onCreate fills the fragment list in a fixed order and then calls init. init sets up
 * the tabs and the pager so that tapping a tab moves the pager and swiping the pager selects the
 * matching tab. The inner adapter serves fragments straight from tabFragmentArrays, so the list
 * order, the tab labels and the page indices must stay aligned.
 */
package com.pelbera.payapp.ui.seller.SubAccount;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySubAccountStateManagerBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWFragment;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountCategoryRegistFragment;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountListFragment;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountManyRegistFragment;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountOneRegistFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubStateManagerActivity extends Hilt_SubStateManagerActivity {

    // <editor-fold defaultstate="collapsed" desc="Global Variables">
    Context context = this;
    private ActivitySubAccountStateManagerBinding binding;

    /**
     * Filled once in onCreate; entry i is both pager page i and tab i.
     */
    List<BaseJWFragment> tabFragmentArrays = new ArrayList<>();
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onCreate">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        binding = ActivitySubAccountStateManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.subAccountsManager), false ,false);

        // Added in the same order as the labels menu1 to menu4 in init, so tab index and page
        // index pick the same screen.
        tabFragmentArrays.add(new SubAccountOneRegistFragment());
        tabFragmentArrays.add(new SubAccountManyRegistFragment());
        tabFragmentArrays.add(new SubAccountCategoryRegistFragment());
        tabFragmentArrays.add(new SubAccountListFragment());

        // Must run after the list is filled, because the pager adapter takes its page count from
        // the list size.
        init();

    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="init">
    public void init() {


        ArrayList<String> tabName = new ArrayList<>(Arrays.asList(context.getString(R.string.str_sub_manage_menu1), context.getString(R.string.str_sub_manage_menu2),
                context.getString(R.string.str_sub_manage_menu3), context.getString(R.string.str_sub_manage_menu4)));
        // Tab 0 starts selected, and a tap moves the pager to the tapped index.
        binding.tapButtonViewGroup.setTabButtons(tabName, 0, null, null, null, new TapButtonViewGroup.IEventListener() {
            @Override
            public void getIndex(int index) {
                binding.pager.setCurrentItem(index);
            }
        });

        // Pages are hosted by the activity's support fragment manager.
        binding.pager.setAdapter(new pagerAdapter(getSupportFragmentManager()));
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selects the tab after a swipe, so the tab row and the pager mirror each other in
                // both directions.
                binding.tapButtonViewGroup.setClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.bottomTabMenuVg.setData(this, CommonBottomTapMenuViewGroup.MenuType.NONE);
    }
    // </editor-fold>

    private class pagerAdapter extends FragmentStatePagerAdapter {

        public pagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instance built in onCreate for that index rather than creating a new
            // fragment.
            return tabFragmentArrays.get(i);
        }

        @Override
        public int getCount() {
            // Page count follows the list, four as filled in onCreate.
            return tabFragmentArrays.size();
        }
    }


}
