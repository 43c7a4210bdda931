/*
 * A keypad that builds one goods entry at a time in PaymentDataSingleton's temp goods info. Digits
 * extend the unit price, or the count once the display shows '*'. Plus or minus commits the entry
 * to the list and sets the sign of the next one. The mode is read from the text in inputTv, while
 * the numbers live in the singleton, and makeProcess and makeInputNumber repaint from it on every
 * call() emission. Each digit, 000 and count change is first checked against
 * ConstValue.MAXIMUM_PRICE using the list total, and a toast refuses any input that would reach
 * that limit.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentKioskSimpleOrderTabBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import rx.Subscription;

@AndroidEntryPoint
public class KioskSimpleOrderTabFragment extends Hilt_KioskSimpleOrderTabFragment {
    private FragmentKioskSimpleOrderTabBinding binding;
    private Context context;
    private Subscription subscription;
    @Inject PaymentDataSingleton paymentDataSingleton;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching to the container; the root returned here is added by the
        // fragment manager.
        binding = FragmentKioskSimpleOrderTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context is taken from the view and used for toasts and string lookups.
        context = view.getContext();
        // Keys 0 to 9 share one handler that reads the digit from the button label. 000, multiply,
        // minus, plus, clear and delete each have their own handler.
        binding.btn1.setOnClickListener(v->onButtonClickAction(v));
        binding.btn2.setOnClickListener(v->onButtonClickAction(v));
        binding.btn3.setOnClickListener(v->onButtonClickAction(v));
        binding.btn4.setOnClickListener(v->onButtonClickAction(v));
        binding.btn5.setOnClickListener(v->onButtonClickAction(v));
        binding.btn6.setOnClickListener(v->onButtonClickAction(v));
        binding.btn7.setOnClickListener(v->onButtonClickAction(v));
        binding.btn8.setOnClickListener(v->onButtonClickAction(v));
        binding.btn9.setOnClickListener(v->onButtonClickAction(v));
        binding.btn0.setOnClickListener(v->onButtonClickAction(v));
        binding.btn000.setOnClickListener(v->btn000Action());
        binding.btnMultiply.setOnClickListener(v->btnMultiplyAction());
        binding.btnMinus.setOnClickListener(v->btnMinusAction());
        binding.btnPlus.setOnClickListener(v->btnPlusAction());
        binding.btnClear.setOnClickListener(v->btnClearAction());
        binding.btnDelete.setOnClickListener(v->btnDeleteAction());

        // Redraws the process line and the input display on every PaymentDataSingleton.call(),
        // including calls made from other screens, until onDestroyView unsubscribes.
        subscription = PaymentDataSingleton.getSubject().subscribe(updateEvent-> {
            makeProcess();
            makeInputNumber();
        });
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes before binding is set to null, because the subscriber writes to binding
        // views.
        subscription.unsubscribe();
        binding = null;
    }

    public void init(){

    }

    // 숫자 버튼 입력 처리
    public void onButtonClickAction(View view) {
        // Only Button views are handled. The label text is parsed as the digit, so it must be
        // numeric.
        if(view instanceof Button) {
            setInputNumber(Integer.valueOf(((Button)view).getText().toString()));
        }
    }

    void setInputNumber(Integer price) {
        String inputPriceText = (String) binding.inputTv.getText();
        // A '*' in the display means count entry; otherwise this is price entry.
        if(inputPriceText.contains("*")) {
            Integer goodsCount = paymentDataSingleton.getTempGoodsInfo().getGoodCnt();
            int currentGoodPrice = paymentDataSingleton.getTempGoodsInfo().getGoodPrice();
            if(goodsCount == null) { //개수 미입력
                int currentTotalPrice = (int)paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW);
                // With no count yet, the digit alone becomes the count. For example, unit price
                // 1,500 and digit 3 add 4,500 to the list total for the check.
                goodsCount = Integer.parseInt("" + price);
                currentTotalPrice += currentGoodPrice * goodsCount; // 총액 + 증감된 현재 항목 단가
                // The limit is strict, so a total equal to MAXIMUM_PRICE is refused too.
                if(currentTotalPrice < ConstValue.MAXIMUM_PRICE) {
                    paymentDataSingleton.updateTempGoodsCount(price);
                } else {
                    Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
                }
            } else {
                int currentTotalPrice = (int)paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW);
                // For the check, the digit is appended to the count: count 1 and digit 2 give 12.
                // updateTempGoodsCount still receives only the new digit.
                goodsCount = Integer.parseInt("" + goodsCount + price);
                currentTotalPrice += currentGoodPrice * goodsCount; // 총액 + 증감된 현재 항목 단가
                if(currentTotalPrice < ConstValue.MAXIMUM_PRICE) {
                    paymentDataSingleton.updateTempGoodsCount(price);
                } else {
                    Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Integer goodsPrice = paymentDataSingleton.getTempGoodsInfo().getGoodPrice();
            // With no price yet, the digit itself is added to the list total for the check.
            if(goodsPrice == null) {
                int currentTotalPrice = (int)paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW);
                currentTotalPrice += Integer.parseInt(String.valueOf(price));
                if(currentTotalPrice < ConstValue.MAXIMUM_PRICE) {
                    paymentDataSingleton.updateTempGoodsPrice(price);
                } else {
                    Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
                }
            } else {
                int currentTotalPrice = (int)paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW);
                // Checks the price with the digit appended, not multiplied by any count. For
                // example, 150 and 5 give 1505.
                currentTotalPrice += Integer.parseInt(goodsPrice + "" + price);
                if(currentTotalPrice < ConstValue.MAXIMUM_PRICE) {
                    paymentDataSingleton.updateTempGoodsPrice(price);
                } else {
                    Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // 프로세스 표시
    void makeProcess() {
        binding.processTv.setText(paymentDataSingleton.getProcessStr());
    }
    // 입력 수치 표시
    void makeInputNumber() {
        // A price of 0 shows "0" even when a count exists. A missing or non-positive count shows
        // the price alone, which drops a '*' typed with no count once a repaint runs. Otherwise
        // the display shows "price*count".
        GoodsInfo goodsInfo = paymentDataSingleton.getTempGoodsInfo();
        if(goodsInfo.getGoodPrice() == 0) {
            binding.inputTv.setText("0");
        } else if(goodsInfo.getGoodCnt() == null || goodsInfo.getGoodCnt() <= 0) {
            binding.inputTv.setText(StrLib.makeMoneyType(goodsInfo.getGoodPrice()));
        } else {
            binding.inputTv.setText(StrLib.makeMoneyType(goodsInfo.getGoodPrice()) + "*" + StrLib.makeMoneyType(goodsInfo.getGoodCnt()));
        }
    }
    // 0 세번 처리 (+000)
    public void btn000Action() {
        String inputPriceText = (String)binding.inputTv.getText();
        // 000 multiplies the current field by 1000 instead of appending digits one at a time.
        if(inputPriceText.contains("*")) {
            Integer goodsCount = paymentDataSingleton.getTempGoodsInfo().getGoodCnt();
            // Nothing happens without a nonzero count to extend.
            if(goodsCount == null || goodsCount == 0)
                return;
            else {
                int addNum = 0;
                try {
                    // For example, count 12 becomes 12000. A count too long to parse once the
                    // zeros are added falls back to 0, which the addNum != 0 check below turns
                    // into the limit toast.
                    addNum = Integer.parseInt(goodsCount + "000");
                } catch(Exception e) {
                    addNum = 0;
                }
                int currentTotalPrice = (int)paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW);
                // The product is computed as a long and capped at 100,000,000 before it joins the
                // int total. For example, 12000 at unit price 500 gives 6,000,000.
                currentTotalPrice += Math.min((long) addNum * paymentDataSingleton.getTempGoodsInfo().getGoodPrice(), 100000000L); // 총액 + 증감된 현재 항목 단가
                // Needs a total under the limit, a positive total and a nonzero addNum. Failing
                // any of these shows the same max-price toast.
                if(currentTotalPrice < ConstValue.MAXIMUM_PRICE && currentTotalPrice > 0 && addNum != 0) {
                    // setTempGoodsCnt replaces the count outright, unlike the digit path, which
                    // passes only the new digit.
                    paymentDataSingleton.setTempGoodsCnt(addNum);
                } else {
                    Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Integer goodsPrice = paymentDataSingleton.getTempGoodsInfo().getGoodPrice();
            if(goodsPrice == null || goodsPrice == 0) {
                return;
            } else {
                // For example, price 25 becomes 25,000. The long product is capped at 100,000,000
                // before the int cast.
                int addNum = (int) Math.min(1000L * goodsPrice, 100000000L);
                int currentTotalPrice = (int)paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW);
                currentTotalPrice += addNum; // 총액 + 증감된 현재 항목 단가
                if(currentTotalPrice < ConstValue.MAXIMUM_PRICE && currentTotalPrice > 0 && addNum != 0) {
                    paymentDataSingleton.setTempGoodsPrice(addNum);
                } else {
                    Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // 곱하기 입력
    public void btnMultiplyAction() {
        GoodsInfo goodsInfo = paymentDataSingleton.getTempGoodsInfo();
        String inputPriceText = (String)binding.inputTv.getText();
        // Only the display gains '*', which switches later digits to count entry. The singleton is
        // not changed, and a second press does nothing.
        if(!inputPriceText.contains("*")) {
            inputPriceText = String.format("%s*", inputPriceText);
            binding.inputTv.setText(inputPriceText);
        }
    }

    // 감소 버튼
    public void btnMinusAction() {
        // Commits the pending entry first, then sets the sign on the temp info that the singleton
        // returns after the commit.
        addTempGoods(); // 리스트에 추가
        paymentDataSingleton.getTempGoodsInfo().setNaturalNum(false);
    }

    // 증가 버튼
    public void btnPlusAction() {
        addTempGoods(); // 리스트에 추가
        paymentDataSingleton.getTempGoodsInfo().setNaturalNum(true);
    }
    // 증감 버튼 클릭 처리
    private void addTempGoods() { // 임시 상품데이터 리스트에 추가
        GoodsInfo goodsInfo = paymentDataSingleton.getTempGoodsInfo();
        // An entry with price 0 is not committed, though the caller still sets the sign.
        if(goodsInfo.getGoodPrice() != 0) {
            paymentDataSingleton.addTempGoodsToArr(CurrencyUnitType.KRW);
            // Repaints the process line directly after the commit, without going through call().
            makeProcess();
        }
    }

    // 초기화 버튼
    public void btnClearAction() {
        // Clears all shared payment data and broadcasts the change, so this keypad and every other
        // subscriber repaint.
        paymentDataSingleton.reset();
        paymentDataSingleton.call();
    }
    // 삭제 버튼
    public void btnDeleteAction() {
        String inputPrice = (String) binding.inputTv.getText();
        // Reads the last character of the display. The display is never empty after a repaint,
        // since makeInputNumber shows at least "0".
        String lastStr = inputPrice.substring(inputPrice.length() - 1);
        if(lastStr.equals("*")) {
            // A trailing '*' is removed from the display only, returning to price entry without
            // touching the singleton. replace removes every '*', and the text holds at most one.
            inputPrice = inputPrice.replace(inputPrice.substring(inputPrice.length() - 1), "");
            binding.inputTv.setText(inputPrice);
        } else if(!inputPrice.contains("*")) {
            // Without '*' a price digit is deleted, otherwise a count digit. Both act on the
            // singleton rather than on the display.
            paymentDataSingleton.deleteStrTempGoodsContainer();
        } else {
            paymentDataSingleton.deleteStrTempGoodsCount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
