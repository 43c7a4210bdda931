/*
 * Hosts the calculator-mode screen: a two-page ViewPager holding CalcSimpleTabFragment and
 * CalcGoodsSelectTabFragment, kept in step with a row of tab buttons, plus a running total, an
 * item count and a payment button driven by PaymentDataSingleton. init() resets the shared payment
 * data and calls observEnd() and then observStart() before subscribing, so each later call()
 * redraws the totals. The payment button adds the temporary goods in KRW and opens
 * CalcShoppingListActivity, whose result picks a tab again. onDestroy resets the data and calls
 * observEnd().
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityCalcModeTabBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CalcModeTabActivity extends Hilt_CalcModeTabActivity {
    /**
     * Request code for CalcShoppingListActivity, matched again in onActivityResult.
     */
    final static int MAKE_PAYMENT_REQUEST = 0;

    private ActivityCalcModeTabBinding binding;
    @Inject PaymentDataSingleton paymentDataSingleton;
    @Inject AccountInfo accountInfo;
    @Inject MySharedPref mySharedPref;

    /**
     * Starting page index from the "tap" extra, 0 by default; PagerAdapter maps 0 to
     * CalcSimpleTabFragment and 1 to CalcGoodsSelectTabFragment.
     */
    int tap = 0;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        Intent intent = getIntent();
        tap = intent.getIntExtra("tap", 0);

        binding = ActivityCalcModeTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.str_main_phone_note), false, false);

        binding.paymentBtn.setOnClickListener(view -> {
            // Runs before the shopping list opens; the next screen reads the same injected
            // PaymentDataSingleton.
            paymentDataSingleton.addTempGoodsToArr(CurrencyUnitType.KRW);
            startActivityForResult(new Intent(this, CalcShoppingListActivity.class), MAKE_PAYMENT_REQUEST);
        });

        init();
    }

    public void init(){
        showCheckContrectActivity(mySharedPref, accountInfo);

        paymentDataSingleton.reset();
        PaymentDataSingleton.observEnd();
        PaymentDataSingleton.observStart();
        // Each emission redraws the total from getTotalPriceWithTempGoodsInfo, but enables payment
        // from getTotalPriceForCalcMode, so the shown amount and the button state come from
        // different getters. The button is enabled when that total is at least
        // ConstValue.MINIMUM_PRICE, equality included.
        PaymentDataSingleton.getSubject().subscribe(o -> {
            //총금액
            binding.totalPriceTv.setText(StrLib.makeMoneyType(paymentDataSingleton.getTotalPriceWithTempGoodsInfo(CurrencyUnitType.KRW)));
            //총갯수
            binding.goodsCntTv.setText(String.valueOf(paymentDataSingleton.getGoodsCnt()));

            //결제 버튼
            boolean canPayment = paymentDataSingleton.getTotalPriceForCalcMode(CurrencyUnitType.KRW) >= ConstValue.MINIMUM_PRICE;
            binding.paymentBtn.setEnabled(canPayment);
        });


        //탭세팅
        List<String> tabBtns = new ArrayList<String>(Arrays.asList(context.getString(R.string.calMode), context.getString(R.string.goodsSelectMode)));
        // The tab from the "tap" extra starts selected. A tab click first emits call() so subscribers
        // redraw, then moves the pager.
        binding.tapButtonViewGroup.setTabButtons(tabBtns, tap, null, null, null, new TapButtonViewGroup.IEventListener() {
            @Override
            public void getIndex(int index) {
                CalcModeTabActivity.this.paymentDataSingleton.call();
                binding.pager.setCurrentItem(index);
            }
        });
        // The adapter must be set before setCurrentItem(tap), or there is no page to select.
        binding.pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        binding.pager.setCurrentItem(tap);
        // Added after the first setCurrentItem, so the starting page does not call setClick; the
        // tab row gets its starting index from setTabButtons instead. Later swipes keep the tab
        // buttons in step.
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

        //초기화
        paymentDataSingleton.call();
    }

    /**
     * Creates a new fragment on each getItem call; FragmentStatePagerAdapter can destroy and
     * recreate pages that are off screen, so the pages rebuild their content, as
     * CalcGoodsSelectTabFragment does on resume.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:{
                    return new CalcSimpleTabFragment();
                }
                case 1:{
                    return new CalcGoodsSelectTabFragment();
                }
            }

            return null;
        }

        @Override
        public int getCount() {
            // Has to match the two cases handled in getItem.
            return 2;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case MAKE_PAYMENT_REQUEST:{
                // Only RESULT_OK with data switches tabs; CalcShoppingListActivity puts 0 or 1 in
                // "tap". Pressing back or cancelling leaves the current tab as it is.
                if(resultCode == RESULT_OK && data != null) {
                    Bundle extras = data.getExtras();
                    binding.tapButtonViewGroup.setClick(extras.getInt("tap"));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared payment data before ending observation, so the next screen that uses
        // the singleton starts empty.
        paymentDataSingleton.reset();
        PaymentDataSingleton.observEnd();
        super.onDestroy();
    }
}
