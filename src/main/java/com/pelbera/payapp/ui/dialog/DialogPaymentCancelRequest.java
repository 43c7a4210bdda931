/*
 * Shows a cancellation-request dialog for one payment. The user picks full or partial
 * cancellation, enters a reason and, when isCalculatePayment is set, a depositor name; a partial
 * cancel also takes a taxable and/or tax-free amount. The constructor builds the view and uses
 * PayDetail to decide which options and rows are visible. Typing in either amount field runs
 * cancelPrice, which refreshes the supply/VAT line and the refund message. Pressing DONE validates
 * the inputs, requestCancel turns them into totals for the EventListener, and the dialog closes.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogPaymentCancelRequestBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.TaxLib;
import com.pelbera.payapp.model.data.PayDetail;
import com.pelbera.payapp.model.type.CancelStateType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.text.DecimalFormat;
import java.util.Arrays;

public class DialogPaymentCancelRequest extends BaseJWDialog {
    PayDetail payDetail;
    String message;
    boolean isCalculatePayment;

    private Context context;
    private EventListener listener;
    private DialogPaymentCancelRequestBinding binding;

    /**
     * Starts true, so a full cancel is assumed until the radio group reports the partial button;
     * it also stays true if PayDetail enables neither cancel option.
     */
    boolean isAllCancel = true;
    public DialogPaymentCancelRequest(Context context, ThemeController themeType, PayDetail payDetail, String message, boolean isCalculatePayment, EventListener listener){
        super(context, themeType, Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE));
        this.context = context;
        this.payDetail = payDetail;
        this.message = message;
        this.isCalculatePayment = isCalculatePayment;
        this.listener = listener;

        // get (the LayoutInflator)Inflator from the context
        binding = DialogPaymentCancelRequestBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());

        setTitle(context.getString(R.string.noti));

        // An empty message leaves mentTv untouched; cancelPrice uses the same check when it resets
        // the text.
        if (!message.isEmpty()) binding.mentTv.setText(Html.fromHtml(message));

        binding.reasonEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.ALL_UNDER_LINE);

        // The account info row and the depositor-name field only apply to calculated payments, and
        // onButtonClick requires the depositor name only in that case.
        if (isCalculatePayment) {
            binding.accountInfoLl.setVisibility(View.VISIBLE);
            binding.depositNameEvg.setVisibility(View.VISIBLE);
            binding.depositNameEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.ALL_UNDER_LINE);
        } else {
            binding.accountInfoLl.setVisibility(View.GONE);
            binding.depositNameEvg.setVisibility(View.GONE);
        }

        // Keeps isAllCancel and the visibility of the partial-amount block in step with the
        // checked button; requestCancel reads isAllCancel to decide whether any amounts are sent.
        binding.cancelRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getId() == R.id.cancelRg) {
                    if (group.getCheckedRadioButtonId() == R.id.allCancelRb) {
                        isAllCancel = true;
                        binding.partCancelPriceLl.setVisibility(View.GONE);
                    } else if (group.getCheckedRadioButtonId() == R.id.partCancelRb) {
                        isAllCancel = false;
                        binding.partCancelPriceLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Both amount fields feed the same cancelPrice with only the changed field's text;
        // cancelPrice reads the taxable field itself when it needs that value.
        binding.taxCancelPriceEvg.setInit(context, EditTextViewGroup.KeyInputType.PRICE, EditTextViewGroup.ViewType.ALL_UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                cancelPrice(text);
            }
        });

        binding.taxFeeCancelPriceEvg.setInit(context, EditTextViewGroup.KeyInputType.PRICE, EditTextViewGroup.ViewType.ALL_UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                cancelPrice(text);
            }
        });

        // An option is shown only when its PayDetail flag equals 1, and full cancel is checked
        // first when both are enabled.
        binding.allCancelRb.setVisibility(payDetail.getEnable_cancelall() == 1 ? View.VISIBLE : View.GONE);
        binding.partCancelRb.setVisibility(payDetail.getEnable_cancelpart() == 1 ? View.VISIBLE : View.GONE);

        if (payDetail.getEnable_cancelall() == 1) {
            binding.allCancelRb.setChecked(true);
            binding.partCancelPriceLl.setVisibility(View.GONE);
        }
        else if (payDetail.getEnable_cancelpart() == 1) {
            binding.partCancelRb.setChecked(true);
            binding.partCancelPriceLl.setVisibility(View.VISIBLE);
        }

        // Amounts arrive as strings, so zero is tested against the literal "0", and a row is shown
        // for each nonzero amount.
        if(!payDetail.getAmount_taxable().equals("0")) {
            binding.taxCancelPriceLl.setVisibility(View.VISIBLE);
        } else {
            binding.taxCancelPriceLl.setVisibility(View.GONE);
        }

        if(!payDetail.getAmount_taxfree().equals("0")) {
            binding.taxFeeCancelPriceEvg.setVisibility(View.VISIBLE);
        } else {
            binding.taxFeeCancelPriceEvg.setVisibility(View.GONE);
        }

        // When both amounts are "0", the taxable row is shown anyway, so this case still offers an
        // amount field.
        if(payDetail.getAmount_taxable().equals("0") && payDetail.getAmount_taxfree().equals("0")) {
            binding.taxCancelPriceLl.setVisibility(View.VISIBLE);
            binding.taxFeeCancelPriceEvg.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the info line and the refund message after an amount field changes. Empty text
     * restores the original message and shows zero supply and VAT. Any other value must not exceed
     * getGoodprice; a larger one only shows a toast and nothing is updated.
     */
    private void cancelPrice(String cancelPrice) {
        if (StrLib.isEmptyStr(cancelPrice)) {
            if (!message.isEmpty()) binding.mentTv.setText(Html.fromHtml(message));
            binding.taxCancelPriceInfoTv.setText(context.getString(R.string.str_tax_part_cancel, "0", "0"));
        } else {
            int inputValue = Integer.valueOf(cancelPrice);
            if (payDetail.getGoodprice() < inputValue) {
                CustomToast.customToast(context, context.getString(R.string.str_cancel_price_over));
            } else {
                // When the taxable field has text, supply and VAT come from the taxable amount
                // even if the change came from the tax-free field. The refund below still uses the
                // changed field's value.
                if (binding.taxCancelPriceEvg.getText().length() > 0) {
                    int taxPrice = StrLib.parseInt(binding.taxCancelPriceEvg.getText());
                    int vat = TaxLib.getVatPrice(taxPrice, true);
                    int sup = TaxLib.getSupPrice(taxPrice, true);

                    // The refund deducts the payment ratio as a percentage times 1.1 and floors
                    // the deduction. For example, an input of 10000 with a ratio of 5 gives 100.0
                    // × 5.5 = 550 and a refund of 9450.
                    int refundPrice = (int) (inputValue - Math.floor((float) (inputValue / 100.0) * (float) (payDetail.getPaymentratio() * 1.1)));
                    String refundAmt = DecimalFormat.getInstance().format(refundPrice);

                    // The refund text replaces the message only for a calculated payment whose
                    // cancel state is POSSIBLE_CANCEL_N_DEPOSIT_PRICE; the amount is formatted
                    // with the default locale's grouping.
                    if (isCalculatePayment && payDetail.getCancelState() == CancelStateType.POSSIBLE_CANCEL_N_DEPOSIT_PRICE) {
                        binding.mentTv.setText(Html.fromHtml(context.getString(R.string.qRequestAccountCancel2, refundAmt)));
                    }

                    binding.taxCancelPriceInfoTv.setText(context.getString(R.string.str_tax_part_cancel, StrLib.makeMoneyType(String.valueOf(sup)), StrLib.makeMoneyType(String.valueOf(vat))));
                } else {
                    // With no taxable amount, only calculated payments update the message. A
                    // filled tax-free field shows the refund computed as above, and an empty one
                    // switches to the qRequestAccountCancel3 text.
                    if (isCalculatePayment) {
                        if (binding.taxFeeCancelPriceEvg.getText().length() > 0) {
                            int refundPrice = (int) (inputValue - Math.floor((float) (inputValue / 100.0) * (float) (payDetail.getPaymentratio() * 1.1)));
                            String refundAmt = DecimalFormat.getInstance().format(refundPrice);
                            binding.mentTv.setText(Html.fromHtml(context.getString(R.string.qRequestAccountCancel2, refundAmt)));
                        } else {
                            binding.mentTv.setText(Html.fromHtml(context.getString(R.string.qRequestAccountCancel3)));
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onButtonClick(DialogBtnType dlgBtnType) {
        // The keyboard is hidden before any button is handled, including CANCEL, which does
        // nothing else and falls through to dismiss.
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.reasonEvg.getWindowToken(), 0);

        if (dlgBtnType == DialogBtnType.CANCEL) {
        } else if (dlgBtnType == DialogBtnType.DONE) {
            // Each failed check shows a toast and returns before dismiss, so the dialog stays open
            // for correction; the reason needs at least two characters.
            if (StrLib.isEmptyStr(binding.reasonEvg.getText()) || binding.reasonEvg.getText().length() < 2) {
                CustomToast.customToast(context, context.getString(R.string.inputPlzAccountCancelMsg2));
                return;
            } else if (isCalculatePayment &&  StrLib.isEmptyStr(binding.depositNameEvg.getText()))  {
                CustomToast.customToast(context, context.getString(R.string.inputPlzReceiveName));
                return;
            }

            // A partial cancel needs at least one of the two amount fields filled.
            if (!this.isAllCancel) {
                if (StrLib.isEmptyStr(binding.taxCancelPriceEvg.getText()) && StrLib.isEmptyStr(binding.taxFeeCancelPriceEvg.getText())) {
                    CustomToast.customToast(context, context.getString(R.string.str_cancel_price_please));
                    return;
                }
            }

            requestCancel();
        }

        this.dismiss();
    }

    /**
     * Builds the amounts for the listener. A full cancel sends all four as 0. A partial cancel
     * sums whichever fields are filled, so 11000 taxable plus 5000 tax-free gives a total of
     * 16000. Supply and VAT are split from the taxable part only, and the tax-free part is passed
     * separately.
     */
    private void requestCancel() {
        int totalPrice = 0, supPrice = 0, vatPrice = 0, taxFeePrice = 0;

        if (!this.isAllCancel) {
            // 부분환불일떈
            if (!StrLib.isEmptyStr(binding.taxCancelPriceEvg.getText())) {
                // Commas are stripped before parsing, so grouped input such as 11,000 reads as
                // 11000.
                int taxPrice = Integer.valueOf(binding.taxCancelPriceEvg.getText().replace(",", "")); //부분 환불 금액
                totalPrice += taxPrice;

                vatPrice = TaxLib.getVatPrice(taxPrice, true);
                supPrice = TaxLib.getSupPrice(taxPrice, true);
            }

            if (!StrLib.isEmptyStr(binding.taxFeeCancelPriceEvg.getText())) {
                taxFeePrice = Integer.valueOf(binding.taxFeeCancelPriceEvg.getText().replace(",", "")); //부분 환급에 대한 면세금액
                totalPrice += taxFeePrice;
            }
        }

        // The depositor-name field's text goes in the bankName position, and it is sent even when
        // that field is hidden.
        listener.onProgress(binding.reasonEvg.getText(), binding.depositNameEvg.getText(), isAllCancel, totalPrice, supPrice, taxFeePrice, vatPrice);
    }

    /**
     * Receives the request once DONE passes every check; the arguments follow the order built in
     * requestCancel.
     */
    public interface EventListener {
        void onProgress(String reason, String bankName, boolean allCancel, int totalPrice, int supPrice, int taxFreePrice, int vatPrice);
    }
}
