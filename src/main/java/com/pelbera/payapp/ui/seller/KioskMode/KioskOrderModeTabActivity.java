/*
 * Kiosk ordering screen with two tabs, a simple-order fragment at index 0 and a goods-order
 * fragment at index 1, above a running total and a payment button. Cart state lives in the
 * injected PaymentDataSingleton: init resets it and subscribes to its subject, so each emission
 * refreshes the total, the item count and the payment button. The tab buttons, the ViewPager and a
 * saved preference are kept in step, so the screen reopens on the last used mode. Payment hands
 * off to KioskShoppingListActivity, whose result may select a tab, and onDestroy clears the cart
 * and ends the observation.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityKioskOrderModeTabBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.embed.NavigationBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWFragment;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class KioskOrderModeTabActivity extends Hilt_KioskOrderModeTabActivity {
    Context context;

    private ActivityKioskOrderModeTabBinding binding;
    /**
     * Fragments backing the pager, with simple order at index 0 and goods order at index 1; the
     * title-bar listener casts index 1, so this order must not change.
     */
    List<BaseJWFragment> tabFragmentArrays = new ArrayList<>();

    @Inject
    MySharedPref mySharedPref;
    @Inject
    PaymentDataSingleton paymentDataSingleton;
    @Inject
    AccountInfo accountInfo;

    /**
     * Tab index from the "tap" extra, 0 when the extra is absent.
     */
    int tap = 0;
    static final int MAKE_PAYMENT_REQUEST = 0;  // The request code

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        tap = getIntent().getIntExtra("tap", 0);

        binding = ActivityKioskOrderModeTabBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        binding.titleBarVg.setInit(getString(R.string.kioskMode), true, false, false, getString(R.string.manage));
        binding.titleBarVg.setNavigationBtnListener(new CommonTitleBar.NavigationBtnListener() {
            @Override
            public void navigationBtnListener(NavigationBtnType type) {
                // Only the title button reacts; getIndex shows it on tabs other than 0, and it
                // forwards to the goods fragment's management action.
                if (type instanceof NavigationBtnType.Title) {
                    KioskGoodsOrderTabFragment frag = (KioskGoodsOrderTabFragment)tabFragmentArrays.get(1);
                    frag.goodsManageAction();
                }
            }
        });

        // Both fragments are listed before init attaches the adapter, so the pager sees the full
        // list on its first request.
        tabFragmentArrays.add(new KioskSimpleOrderTabFragment());
        tabFragmentArrays.add(new KioskGoodsOrderTabFragment());

        binding.paymentBtn.setOnClickListener((view1) -> {
            // Moves pending goods into the cart in KRW before opening the shopping list, whose
            // result returns under MAKE_PAYMENT_REQUEST.
            paymentDataSingleton.addTempGoodsToArr(CurrencyUnitType.KRW);
            Intent intent = new Intent(this, KioskShoppingListActivity.class);
            startActivityForResult(intent, MAKE_PAYMENT_REQUEST);
        });

        init();
    }

    /**
     * Must run after tabFragmentArrays is filled, because it attaches the pager adapter.
     */
    public void init() {
        showCheckContrectActivity(mySharedPref, accountInfo);
        // The cart is cleared and any earlier observation ended before a fresh one starts, so a
        // new screen does not show a previous session's totals.
        paymentDataSingleton.reset();
        PaymentDataSingleton.observEnd();
        PaymentDataSingleton.observStart();
        PaymentDataSingleton.getSubject().subscribe(it -> {
            binding.totalPriceTv.setText(StrLib.makeMoneyType(paymentDataSingleton.getTotalPriceWithTempGoodsInfo(CurrencyUnitType.KRW)));
            binding.goodsCntTv.setText(String.valueOf(paymentDataSingleton.getGoodsCnt()));

            //결제하기 버튼 활성화 비활성화
            boolean isEnable = paymentDataSingleton.getTotalPriceForCalcMode(CurrencyUnitType.KRW) >= ConstValue.MINIMUM_PRICE;
            // The label shows the total including temporary goods, but the button is enabled only
            // when the calc-mode total reaches MINIMUM_PRICE; the two figures come from different
            // methods.
            binding.paymentBtn.setEnabled(isEnable);
        });

        ArrayList<String> arrayString = new ArrayList<>(Arrays.asList(context.getString(R.string.calMode),context.getString(R.string.goodsSelectMode)));
        binding.tapButtonViewGroup.setTabButtons(arrayString, 0, null, null, null, new TapButtonViewGroup.IEventListener() {
            @Override
            public void getIndex(int type) {
                // The management button is shown for every tab except index 0.
                binding.titleBarVg.useTitleBtn(type != 0);
                paymentDataSingleton.call();
                binding.pager.setCurrentItem(type);
            }
        });

        binding.pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Persists the mode on every page change: page 0 stores true and page 1 stores
                // false.
                mySharedPref.setIsKioskSimpleOrderMode(position == 0);
                binding.tapButtonViewGroup.setClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        paymentDataSingleton.call();
        // Restores the saved mode: true selects tab 0 and false selects tab 1.
        binding.tapButtonViewGroup.setClick(mySharedPref.getIsKioskSimpleOrderMode() ? 0 : 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The shopping list can request a tab through the "tap" extra; this is ignored unless it
        // returned RESULT_OK with data.
        if (requestCode == MAKE_PAYMENT_REQUEST && resultCode == RESULT_OK && data != null) {
            int returnTap = data.getExtras().getInt("tap");
            binding.tapButtonViewGroup.setClick(returnTap);
        }
    }

    @Override
    public void onDestroy(){
        // Clears the shared cart and stops observing, so neither outlives this screen.
        paymentDataSingleton.reset();
        PaymentDataSingleton.observEnd();
        super.onDestroy();
    }

    /**
     * State adapter over tabFragmentArrays, with a count equal to the list size, which is two
     * here.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragmentArrays.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Keeps tabFragmentArrays pointing at the fragments actually shown, including restored ones.
            Object item = super.instantiateItem(container, position);
            tabFragmentArrays.set(position, (BaseJWFragment) item);
            return item;
        }

        @Override
        public int getCount() {
            return tabFragmentArrays.size();
        }
    }
}
