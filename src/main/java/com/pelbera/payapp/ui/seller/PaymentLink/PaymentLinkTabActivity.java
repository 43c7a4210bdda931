/*
 * Hosts the payment-link screen as two swipeable tabs, the payment-link list and the my-link list,
 * kept in step by a tab button row and a ViewPager that update each other. onCreate puts both
 * fragments into tabFragmentArrays in a fixed order, runs the inherited showCheckContrectActivity
 * with the injected preferences and account info, and then calls init, which wires the tabs, pager
 * and bottom menu. The pager adapter reads and rewrites the same list, so index 0 must stay the
 * PaymentLinkFragment and index 1 the MyLinkListFragment.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityPaymentLinkTabBinding;
import com.pelbera.payapp.model.type.embed.NavigationBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWFragment;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

//결제링크 탭뷰
public class PaymentLinkTabActivity extends Hilt_PaymentLinkTabActivity {

    /**
     * Positions are tab indexes; the adapter overwrites entries with the fragments it actually
     * instantiates, so the list can hold restored instances instead of those made in onCreate.
     */
    List<BaseJWFragment> tabFragmentArrays = new ArrayList<>();
    Context context;

    @Inject
    MySharedPref mySharedPref;

    @Inject
    AccountInfo accountInfo;

    private ActivityPaymentLinkTabBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityPaymentLinkTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.paymentLink), true, false, false);
        binding.titleBarVg.setNavigationBtnListener(new CommonTitleBar.NavigationBtnListener() {
            @Override
            public void navigationBtnListener(NavigationBtnType navigationBtnType) {
                //검색창 띄우기 - 마이 링크 탭
                if(navigationBtnType instanceof NavigationBtnType.Search) {
                    // The search button is tied to the my-link tab by index 1, so reordering
                    // tabFragmentArrays would break this cast.
                    MyLinkListFragment myLinkListFragment = (MyLinkListFragment) tabFragmentArrays.get(1);
                    myLinkListFragment.onSearch();
                }
            }
        });

        // setParentActivity gives the fragment a context and the activity it uses for its contacts
        // lookup before it is attached.
        tabFragmentArrays.add(new PaymentLinkFragment().setParentActivity(PaymentLinkTabActivity.this));
        tabFragmentArrays.add(new MyLinkListFragment());

        showCheckContrectActivity(mySharedPref, accountInfo);

        init();
    }

    public void init() {
        ArrayList<String> list = new ArrayList<>(Arrays.asList(
                context.getString(R.string.paymentLink), context.getString(R.string.my_link)));

        // Tab 0 starts selected. Choosing a tab shows search only when page != 0, hides keyboards
        // and moves the pager; for example, tapping "my link" gives page 1, which turns search on.
        binding.tapButtonViewGroup.setTabButtons(list, 0, null, null, null, new TapButtonViewGroup.IEventListener() {
            @Override
            public void getIndex(int page) {
                //탭 변경
                binding.titleBarVg.useSearch(page!=0);
                hideAllKeyboard();
                binding.pager.setCurrentItem(page);
            }
        });
        binding.bottomTabMenuVg.setData(this, CommonBottomTapMenuViewGroup.MenuType.NONE);

        binding.pager.setAdapter(new pagerAdapter(getSupportFragmentManager()));

        // A swipe calls setClick on the tab row, so the buttons follow the pager as well as the
        // reverse.
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tapButtonViewGroup.setClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tapButtonViewGroup.setClick(0);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * getCount follows the list size, 2 here. FragmentStatePagerAdapter calls getItem only for a
     * position that has no saved fragment state.
     */
    private class pagerAdapter extends FragmentStatePagerAdapter {

        public pagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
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
            // Setting the parent activity again gives a restored list fragment the activity it
            // needs for its contacts query.
            if (item instanceof PaymentLinkFragment) {
                ((PaymentLinkFragment) item).setParentActivity(PaymentLinkTabActivity.this);
            }
            // The cast assumes every pager item is a BaseJWFragment, which holds while getItem
            // returns only list entries.
            tabFragmentArrays.set(position, (BaseJWFragment) item);
            return item;
        }

        @Override
        public int getCount() {
            return tabFragmentArrays.size();
        }
    }
}
