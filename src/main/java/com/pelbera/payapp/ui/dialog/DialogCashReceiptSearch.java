/*
 * Builds a search-filter dialog for the cash receipt list and edits the CashReceiptListSearchData
 * it is given in place, since the constructor keeps the caller's reference rather than a copy. The
 * constructor inflates the layout and runs init, which attaches listeners so each tab, radio, text
 * or calendar change is written straight into searchData. It then runs setData, which copies the
 * non-null values already in searchData back into the widgets. INIT hands the listener a fresh
 * empty filter, SEARCH hands it the edited one, and either button closes the dialog.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RadioGroup;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogCashReceiptSearchBinding;
import com.pelbera.payapp.model.data.CashReceiptListSearchData;
import com.pelbera.payapp.model.data.embed.TabRadioData;
import com.pelbera.payapp.model.type.CorpTaxType;
import com.pelbera.payapp.model.type.ReqTrCodeType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelectCalendarViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapSegmentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogCashReceiptSearch extends BaseJWDialog {

    /**
     * Strings stored in sstate by the state radio listener and compared with equals in setData to
     * restore the checked button.
     */
    private static String STATE_REQUEST="1";//발행
    private static String STATE_CANCEL="2";//취소

    private IEventListener eventListener;
    private Context context;
    private DialogCashReceiptSearchBinding binding;

    /**
     * This default is replaced by the constructor argument, so a null argument leaves searchData
     * null and init throws a NullPointerException on its first getter call.
     */
    private CashReceiptListSearchData searchData = new CashReceiptListSearchData();

    public DialogCashReceiptSearch(Context context,
                                   ThemeController themeController,
                                   CashReceiptListSearchData searchData,
                                   IEventListener eventListener ) {
        // Only these two buttons are shown, and their clicks arrive in onButtonClick.
        super(context, themeController, Arrays.asList(new DialogBtnType[]{DialogBtnType.INIT, DialogBtnType.SEARCH}));

        this.context = context;
        this.searchData = searchData;
        this.eventListener = eventListener;

        // The binding is inflated and registered as the body before init, because init and setData
        // reach every widget through it.
        binding = DialogCashReceiptSearchBinding.inflate((LayoutInflater.from(context)));
        registCustomBody(binding.getRoot());
        setTitle(context.getString(R.string.cash_publish_title));

        // init must come first so the widgets are configured before setData writes saved values
        // into them.
        init();
        setData();
    }



    private void init() {

        //거래 구분
        List<TabRadioData> list = new ArrayList<>();
        // Each tab starts selected only when the saved code equals its type value, so a null code
        // leaves both tabs unselected.
        list.add(new TabRadioData((searchData.getSreqTrCode()!=null && searchData.getSreqTrCode() == ReqTrCodeType.TAX_DEDUCTION.getValue()), context.getString(R.string.taxDeduction), ReqTrCodeType.TAX_DEDUCTION.getValue()));
        list.add(new TabRadioData((searchData.getSreqTrCode()!=null && searchData.getSreqTrCode() == ReqTrCodeType.EXPENSE_EVIDENCE.getValue()), context.getString(R.string.expenseEvidence), ReqTrCodeType.EXPENSE_EVIDENCE.getValue()));
        // Switching tabs stores the new code and clears the ID and buyer fields in both searchData
        // and the widgets, because a phone number typed for one tab is not a business number for
        // the other.
        binding.tapSegmentVg.setTabRadioDatas(list, new TapSegmentViewGroup.IEventListener() {
            @Override public void getTabRadioData(TabRadioData tabRadioData) {
                searchData.setSreqTrCode((int) tabRadioData.getVal());
                searchData.setSreqIdInfo("");
                searchData.setSreqBuyrName("");

                binding.buyerOrBusinessNameEvg.setText("");
                binding.phoneOrBusinessNumEvg.setText("");

                // The label switch keys on the raw values 0 and 1, so a tab value other than these
                // still stores the code but leaves labels and key type as they were.
                if ((int) tabRadioData.getVal() == 0) {
                    binding.phoneOrBusinessNumEvg.setInfo(context.getString(R.string.phoneNum), context.getString(R.string.phoneNumReq));
                    binding.phoneOrBusinessNumEvg.setKeyInputType(EditTextViewGroup.KeyInputType.PHONE);

                    binding.buyerOrBusinessNameEvg.setInfo(context.getString(R.string.buyrName), "");
                } else if ((int) tabRadioData.getVal() == 1) {
                    binding.phoneOrBusinessNumEvg.setInfo(context.getString(R.string.businessNum), context.getString(R.string.businessNumReq));
                    binding.phoneOrBusinessNumEvg.setKeyInputType(EditTextViewGroup.KeyInputType.BUSINESSSTORE_NUMBER);

                    binding.buyerOrBusinessNameEvg.setInfo(context.getString(R.string.businessName), "");
                }

            }
        });

        // Only the two known radio ids change sstate; any other id leaves the previous state in
        // place.
        binding.stateRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i == R.id.statePublishRb){
                    searchData.setSstate(STATE_REQUEST);
                }else if(i == R.id.stateCancelRb){
                    searchData.setSstate(STATE_CANCEL);
                }
            }
        });

        //사업자 구분
        binding.taxVg.setInit(TaxViewGroup.TextViewType.ALL_UNDER_LINE, new TaxViewGroup.IEventListener() {
            @Override public void isTax(Boolean tax) {
                // true stores the TAX value and false the DUTY_FREE value, so the stored type
                // always matches one of the two.
                searchData.setSreqCorpTaxType(tax ? CorpTaxType.TAX.getValue() : CorpTaxType.DUTY_FREE.getValue());
            }
        });

        // Each text group below uses the same underline style and a listener that writes every
        // text change into one field of searchData.
        binding.goodsNameEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.ALL_UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override public void getText(String text) {
                searchData.setSreqGoodName(text);
            }
        });
        binding.goodsNameEvg.useStar(false);

        binding.buyerOrBusinessNameEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.ALL_UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override public void getText(String text) {
                searchData.setSreqBuyrName(text);
            }
        });
        binding.buyerOrBusinessNameEvg.useStar(false);

        binding.emailEvg.setInit(context, EditTextViewGroup.KeyInputType.EMAIL, EditTextViewGroup.ViewType.ALL_UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override public void getText(String text) {
                searchData.setSreqBuyrMail(text);
            }
        });
        binding.emailEvg.useStar(false);

        // Starts with the PHONE key type; the tab listener later swaps it between PHONE and
        // BUSINESSSTORE_NUMBER along with the label.
        binding.phoneOrBusinessNumEvg.setInit(context, EditTextViewGroup.KeyInputType.PHONE, EditTextViewGroup.ViewType.ALL_UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override public void getText(String text) {
                searchData.setSreqIdInfo(text);
            }
        });
        binding.phoneOrBusinessNumEvg.useStar(false);

        // Both calendars start empty and setData fills them; the issue range goes to sreqDates and
        // sreqDatee, the cancel range to scancelDates and scancelDatee.
        binding.publishSCVg.setInit("", "", SelectCalendarViewGroup.ViewType.ALL_UNDER_LINE, new SelectCalendarViewGroup.IEventListener() {
            @Override public void getStartDate(String date) {
                searchData.setSreqDates(date);
            }
            @Override public void getEndDate(String date) {
                searchData.setSreqDatee(date);
            }
        });

        binding.cancelSCVg.setInit("", "", SelectCalendarViewGroup.ViewType.ALL_UNDER_LINE, new SelectCalendarViewGroup.IEventListener() {
            @Override public void getStartDate(String date) {
                searchData.setScancelDates(date);
            }
            @Override public void getEndDate(String date) {
                searchData.setScancelDatee(date);
            }
        });
    }

    /**
     * Every field is restored only when non-null, so unset filters keep whatever the widgets show
     * by default.
     */
    private void setData() {
        if(searchData.getSstate()!=null){
            // Both buttons are set from one value: "1" checks publish, "2" checks cancel, and any
            // other string leaves neither checked.
            binding.statePublishRb.setChecked(searchData.getSstate().equals(STATE_REQUEST));
            binding.stateCancelRb.setChecked(searchData.getSstate().equals(STATE_CANCEL));
        }
        // Any non-null code other than TAX_DEDUCTION selects the second tab, index 1.
        if(searchData.getSreqTrCode()!=null){
            if(searchData.getSreqTrCode() == ReqTrCodeType.TAX_DEDUCTION.getValue()){
                binding.tapSegmentVg.selectIndex(0);
            }else{
                binding.tapSegmentVg.selectIndex(1);
            }
        }
        if(searchData.getSreqCorpTaxType()!=null){
            // Only a value equal to TAX turns the tax option on; every other stored value shows it
            // off.
            binding.taxVg.setTax(searchData.getSreqCorpTaxType().equals(CorpTaxType.TAX.getValue()));
        }
        if(searchData.getSreqGoodName()!=null){
            binding.goodsNameEvg.setText(searchData.getSreqGoodName());
        }
        if(searchData.getSreqBuyrName()!=null){
            binding.buyerOrBusinessNameEvg.setText(searchData.getSreqBuyrName());
        }
        if(searchData.getSreqBuyrMail()!=null){
            binding.emailEvg.setText(searchData.getSreqBuyrMail());
        }
        if(searchData.getSreqIdInfo()!=null){
            binding.phoneOrBusinessNumEvg.setText(searchData.getSreqIdInfo());
        }
        if(searchData.getSreqDates()!=null){
            binding.publishSCVg.setStartDate(searchData.getSreqDates());
        }
        if(searchData.getSreqDatee()!=null){
            binding.publishSCVg.setEndDate(searchData.getSreqDatee());
        }
        if(searchData.getScancelDates()!=null){
            binding.cancelSCVg.setStartDate(searchData.getScancelDates());
        }
        if(searchData.getScancelDatee()!=null){
            binding.cancelSCVg.setEndDate(searchData.getScancelDatee());
        }
    }

    /**
     * INIT replaces searchData with an empty object and reports that, so the caller receives a
     * reset filter while the widgets themselves are not cleared.
     */
    @Override protected void onButtonClick(DialogBtnType dialogBtnType) {
        if(dialogBtnType ==  DialogBtnType.INIT){
            searchData = new CashReceiptListSearchData();
            eventListener.EventListener(searchData);
        }else if(dialogBtnType ==  DialogBtnType.SEARCH){
            eventListener.EventListener(searchData);
        }
        // Runs for every button, so the dialog always closes after reporting.
        dismiss();
    }

    public interface IEventListener {
        void EventListener(CashReceiptListSearchData searchData);
    }
}
