/*
 * Drives a calculator keypad that builds a price and a count for one temporary goods item held in
 * the shared PaymentDataSingleton, and commits that item to a list with plus or minus. Most key
 * handlers change the singleton instead of the views. The subscription made in onViewCreated
 * redraws the process line and the input line on each subject emission. The input line also holds
 * mode state: while it contains "*", the digit and 000 keys edit the count, and otherwise they
 * edit the price. A digit or 000 key that would bring the list total plus the entry to
 * MAXIMUM_PRICE or above shows a toast instead.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentTabCalcSimpleBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import rx.Subscription;

@AndroidEntryPoint
public class CalcSimpleTabFragment extends Hilt_CalcSimpleTabFragment {

    @Inject
    PaymentDataSingleton paymentDataSingleton;

    /**
     * Null between onDestroyView and the next onCreateView, so anything that touches it must run
     * while the view exists.
     */
    private FragmentTabCalcSimpleBinding binding;
    /**
     * Taken from the view in onViewCreated and used only for toast messages.
     */
    private Context context;
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment framework attaches the returned
        // root.
        binding = FragmentTabCalcSimpleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = view.getContext();

//        바로 활용가능한 버튼 설정
        binding.btn1.setOnClickListener(this::onButtonClickAction);
        binding.btn2.setOnClickListener(this::onButtonClickAction);
        binding.btn3.setOnClickListener(this::onButtonClickAction);
        binding.btn4.setOnClickListener(this::onButtonClickAction);
        binding.btn5.setOnClickListener(this::onButtonClickAction);
        binding.btn6.setOnClickListener(this::onButtonClickAction);
        binding.btn7.setOnClickListener(this::onButtonClickAction);
        binding.btn8.setOnClickListener(this::onButtonClickAction);
        binding.btn9.setOnClickListener(this::onButtonClickAction);
        binding.btn0.setOnClickListener(this::onButtonClickAction);
        // The 000 key and the operator keys have their own handlers; only the single-digit buttons
        // share onButtonClickAction.
        binding.btn000.setOnClickListener(view1 -> btn000Action());
        binding.btnMultiply.setOnClickListener(view1 -> btnMultiplyAction());
        binding.btnMinus.setOnClickListener(view1 -> btnMinusAction());
        binding.btnPlus.setOnClickListener(view1 -> btnPlusAction());
        binding.btnClear.setOnClickListener(view1 -> btnClearAction());
        binding.btnDelete.setOnClickListener(view1 -> btnDeleteAction());

        // Every emission of the shared subject redraws both text views from the singleton's state.
        // Kept so onDestroyView can unsubscribe; the next view subscribes again here.
        subscription = PaymentDataSingleton.getSubject().subscribe(t -> {
            makeProcess();
            makeInputNumber();
        });

        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribed before binding is cleared, because the subscriber's redraws dereference
        // binding.
        subscription.unsubscribe();
        binding = null;
    }

    /**
     * Reads the digit from the button's label, so each digit button's text must parse as an
     * integer.
     */
    public void onButtonClickAction(View view) {
        if(view instanceof Button) {
            setInputNumber(Integer.valueOf(((Button) view).getText().toString()));
        }
    }

    /**
     * Checks the limit against the value the entry would have after appending the digit. In price
     * mode, with price 12 and digit 5, the candidate is 125, and 125 plus the list's KRW total
     * must stay below MAXIMUM_PRICE. Only the digit is passed to updateTempGoodsPrice.
     */
    void setInputNumber(Integer intValue) {
        if(!((String) binding.inputTv.getText()).contains("*")){
            Integer r = paymentDataSingleton.getTempGoodsInfo().getGoodPrice();
            if(r == null) {
                int c = (int) paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW);
                int total = c + Integer.parseInt(String.valueOf(intValue));
                if(total < ConstValue.MAXIMUM_PRICE) {
                    paymentDataSingleton.updateTempGoodsPrice(intValue);
                }else{
                    Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
                }
            }else {
                int c = (int) paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW);
                int total = c + Integer.parseInt(r + String.valueOf(intValue));
                if(total < ConstValue.MAXIMUM_PRICE) {
                    paymentDataSingleton.updateTempGoodsPrice(intValue);
                }else{
                    Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
                }
            }

        }else{
            // In count mode the candidate total is the price times the would-be count. With price
            // 1500, count 2 and digit 3, it is 1500 × 23 = 34,500 plus the list total. With no
            // count yet, the digit alone is the count.
            Integer r = paymentDataSingleton.getTempGoodsInfo().getGoodCnt();
            int total = 0;
            if(r==null){
                int c = (int) paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW);
                int price = paymentDataSingleton.getTempGoodsInfo().getGoodPrice();
                total = c + (price * Integer.parseInt(String.valueOf(intValue)));
            }else{
                int c = (int) paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW);
                int price = paymentDataSingleton.getTempGoodsInfo().getGoodPrice();
                total = c + (price * Integer.parseInt(r + String.valueOf(intValue)));
            }
            if(total<ConstValue.MAXIMUM_PRICE) {
                paymentDataSingleton.updateTempGoodsCount(intValue);
            }else{
                Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
            }
        }
    }
    void makeProcess() {
        binding.processTv.setText(paymentDataSingleton.getProcessStr());
    }
    /**
     * Shows price*count only when the count is positive, the price alone when it is not, and 0
     * when the price is 0. The "*" that btnMultiplyAction puts on the line is not stored in the
     * singleton, so this method writes it back only when a count exists.
     */
    void makeInputNumber() {
        GoodsInfo goodsInfo = paymentDataSingleton.getTempGoodsInfo();
        if(goodsInfo.getGoodPrice()!=0){
            if(goodsInfo.getGoodCnt()!=null&&goodsInfo.getGoodCnt()>0) {
                binding.inputTv.setText(StrLib.makeMoneyType(goodsInfo.getGoodPrice()) + "*" + StrLib.makeMoneyType(goodsInfo.getGoodCnt()));
            }else{
                binding.inputTv.setText(StrLib.makeMoneyType(goodsInfo.getGoodPrice()));
            }
        }else{
            binding.inputTv.setText("0");
        }
    }

    public void btn000Action() {
        if (!((String) binding.inputTv.getText()).contains("*")) {
            Integer tempGoodInfoPirce = paymentDataSingleton.getTempGoodsInfo().getGoodPrice();
            // There is nothing to scale on an empty or zero price; without this return, a zero
            // product would fail the check below and show the toast.
            if (tempGoodInfoPirce == null || tempGoodInfoPirce == 0) {
                return;
            }
            // Price 25 becomes 25,000. multiplied is the int that gets stored, while total below
            // repeats the product in long for the check.
            int multiplied = tempGoodInfoPirce * 1000;
            int c = (int) paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW);
            long total = (long) c + (long) tempGoodInfoPirce * 1000;
            // total is computed in long, so products past int range, such as 3,000,000 × 1000,
            // are refused by the limit instead of wrapping.
            if (total < ConstValue.MAXIMUM_PRICE && total > 0 && multiplied != 0) {
                paymentDataSingleton.setTempGoodsPrice(multiplied);
            } else {
                Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
            }
        }else{
            Integer r = paymentDataSingleton.getTempGoodsInfo().getGoodCnt();
            if (r == null || r == 0) {
                return;
            }
            // Count 3 becomes "3000" and so 3000. If the text does not parse as an int, multiplied
            // stays 0 and the check below shows the toast.
            int multiplied = 0;
            try {
                multiplied = Integer.parseInt(String.valueOf(r)+"000");
            }catch (Exception ignore){}
            int c = (int) paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW);
            int price = paymentDataSingleton.getTempGoodsInfo().getGoodPrice();
            // The product is widened to long before the addition, so a price × count past int
            // range fails the limit instead of wrapping.
            long total = c + (long) price * multiplied;
            if (total < ConstValue.MAXIMUM_PRICE && total > 0 && multiplied != 0) {
                paymentDataSingleton.setTempGoodsCnt(multiplied);
            } else {
                Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void btnMultiplyAction() {
        paymentDataSingleton.getTempGoodsInfo();
        // Switches the keypad to count mode by appending "*" to the input line at most once; only
        // the view changes here.
        String str = ((String) binding.inputTv.getText());
        if (!str.contains("*")) {
            binding.inputTv.setText(String.format("%s*", str));
        }
    }

    public void btnMinusAction() {
        addTempGoods();
        paymentDataSingleton.getTempGoodsInfo().setNaturalNum(false);

    }

    public void btnPlusAction() {
        // The current entry is committed before the sign flag is set, so the flag lands on
        // whatever temp item the singleton holds after the commit.
        addTempGoods();
        paymentDataSingleton.getTempGoodsInfo().setNaturalNum(true);
    }


    private void addTempGoods() {
        // A zero price commits nothing, so pressing plus or minus on an empty entry only changes
        // the sign flag. After a commit, the process line is redrawn at once instead of waiting
        // for an emission.
        if (paymentDataSingleton.getTempGoodsInfo().getGoodPrice() != 0) {
            paymentDataSingleton.addTempGoodsToArr(CurrencyUnitType.KRW);
            makeProcess();
        }
    }

    public void btnClearAction() {
        // Only resets the shared state and calls call() on it; this method touches no view.
        paymentDataSingleton.reset();
        paymentDataSingleton.call();
    }

    public void btnDeleteAction() {
        String str = ((String) binding.inputTv.getText());
        // Three cases, chosen by the input line. A trailing "*" is dropped to leave count mode.
        // With no "*", the last price digit is deleted. Otherwise, the last count digit is
        // deleted.
        if (str.substring((str.length()-1)).equals("*")) {
            binding.inputTv.setText(str.replace(str.substring((str.length() - 1)), ""));
        } else if (!str.contains("*")) {
            paymentDataSingleton.deleteStrTempGoodsContainer();
        } else {
            paymentDataSingleton.deleteStrTempGoodsCount();
        }
    }

    public void init(){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
