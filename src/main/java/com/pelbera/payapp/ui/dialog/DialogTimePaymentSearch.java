/*
 * Edits the filter for a fixed-period payment search inside a dialog fragment. The caller passes
 * in one FixedPeriodPaymentSearch, and every widget listener shares it. Text fields, radio groups,
 * status buttons and the date picker each write straight into that object as the user changes
 * them. onCreateDialog wires those listeners, then setData copies the existing filter values back
 * into the widgets. The search button hands the same object to the listener before closing, and
 * the reset button clears both the widgets and the fields.
 */
package com.pelbera.payapp.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogTimePaymentSearchBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.FixedPeriodPaymentSearch;
import com.pelbera.payapp.model.type.CycleType;
import com.pelbera.payapp.model.type.TimePaymentTapType;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelectCalendarViewGroup;

public class DialogTimePaymentSearch extends DialogFragment implements View.OnClickListener {
    private DialogTimePaymentSearchBinding binding;
    private Context context;

    /**
     * The main constructor replaces this with the caller's object, so edits land on that instance;
     * this default only remains in an instance built by the no-argument constructor.
     */
    FixedPeriodPaymentSearch searchData = new FixedPeriodPaymentSearch();

    public interface IEventListener {
        void EventListener(FixedPeriodPaymentSearch searchData);
    }

    private IEventListener eventListener;

    public DialogTimePaymentSearch(Context context, FixedPeriodPaymentSearch searchData, IEventListener eventListener) {
        this.context = context;
        this.searchData = searchData;
        this.eventListener = eventListener;
        // The binding is created here, not in onCreateDialog, so an instance built by the
        // no-argument constructor has none and must stop before touching it.
        binding = DialogTimePaymentSearchBinding.inflate(LayoutInflater.from(context));
    }

    // Used when the system restores the dialog (rotation, process restore); that copy has no caller and closes.
    public DialogTimePaymentSearch() { }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog restored = super.onCreateDialog(savedInstanceState);
        // Only the main constructor sets the listener, so its absence marks a restored instance.
        // That instance is dismissed, and the default dialog is returned because this method may
        // not return null.
        if(eventListener == null){
            dismiss();
            return restored;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        binding.buyerEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.ALL_UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                searchData.setSbuyer(text);
            }
        });
        binding.buyerEvg.useStar(false);

        binding.minPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // The filter gets the value before any reformatting; the setText below re-enters
                // this watcher and stores it again from the formatted text.
                searchData.setSprice_s(StrLib.removeComma(text.toString()));

                if(text != null && text.length() > 0){
                    String pricePaidDefaultFormat = StrLib.makeMoneyType(text.toString()); // 500000 -> 500,000 로 변경

                    // setText re-enters this watcher, and this comparison ends the cycle once
                    // formatting leaves the text unchanged; without it, every change would
                    // recurse.
                    if(!pricePaidDefaultFormat.equals(text.toString())){
                        binding.minPriceEt.setText(pricePaidDefaultFormat);
                        // setText puts the cursor at the start, so it is moved back to the end to
                        // keep typing in place.
                        binding.minPriceEt.setSelection(binding.minPriceEt.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

        binding.maxPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Same flow as the minimum field, but this writes the upper price bound.
                searchData.setSprice_e(StrLib.removeComma(text.toString()));

                if(text != null && text.length() > 0){
                    String pricePaidDefaultFormat = StrLib.makeMoneyType(text.toString()); // 500000 -> 500,000 로 변경

                    if(!pricePaidDefaultFormat.equals(text.toString())){
                        binding.maxPriceEt.setText(pricePaidDefaultFormat);
                        binding.maxPriceEt.setSelection(binding.maxPriceEt.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

        binding.paytypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The radio ids map to pay type codes 1 and 2; a cleared group reports -1 and
                // leaves the stored value as it is.
                if(i == R.id.cardRb){
                    searchData.setSpaytype("1");
                } else if(i == R.id.phoneRb){
                    searchData.setSpaytype("2");
                }
            }
        });

        binding.cycleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A cleared group (-1) leaves the last cycle type in place, which is why the reset
                // button sets it to empty itself.
                if(i == R.id.monthlyRb){
                    searchData.setScycletype(CycleType.MONTH.getValue());
                } else if(i == R.id.weeklyRb){
                    searchData.setScycletype(CycleType.WEEK.getValue());
                } else if(i == R.id.dailyRb){
                    searchData.setScycletype(CycleType.DAY.getValue());
                }
            }
        });

        // Status buttons use click listeners rather than group change listeners, so setChecked
        // calls in setData and in the reset handler check a button without changing searchData.
        binding.allRb.setOnClickListener(this);
        binding.requestRb.setOnClickListener(this);
        binding.confirmRb.setOnClickListener(this);
        binding.errorRb.setOnClickListener(this);
        binding.terminationRb.setOnClickListener(this);
        binding.stoppageRb.setOnClickListener(this);

        binding.searchDateSCVg.setInit("", "", SelectCalendarViewGroup.ViewType.ALL_UNDER_LINE, new SelectCalendarViewGroup.IEventListener() {
            @Override
            public void getStartDate(String startDate) {
                searchData.setSregdate_s(startDate);
            }

            @Override
            public void getEndDate(String endDate) {
                searchData.setSregdate_e(endDate);
            }
        });

        binding.initPaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the price fields fires their watchers, which write the emptied text
                // into searchData before the explicit resets below run.
                binding.buyerEvg.setText("");
                binding.minPriceEt.setText("");
                binding.maxPriceEt.setText("");
                binding.paytypeRg.clearCheck();
                binding.cycleRg.clearCheck();

                binding.statusTopRg.clearCheck();
                binding.statusBottomRg.clearCheck();
                // setChecked does not trigger onClick, so the state is reset separately to empty
                // below, rather than to the null that a tap on allRb stores.
                binding.allRb.setChecked(true);

                binding.searchDateSCVg.initDate();

                searchData.setSbuyer("");
                searchData.setSregdate_s("");
                searchData.setSregdate_e("");
                searchData.setSpaytype("");
                searchData.setScycletype("");
                searchData.setSstate("");
                searchData.setSprice_s("");
                searchData.setSprice_e("");
            }
        });

        binding.searchPaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller gets back the same object it passed in, already holding every edit
                // made in the dialog.
                eventListener.EventListener(searchData);
                dismiss();
            }
        });

        binding.closeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // This runs after the watchers are attached, so restored prices pass through them and are
        // shown formatted.
        setData();

        builder.setView(binding.getRoot());
        return builder.create();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Taps in the first three branches clear the bottom group and taps in the last three clear
        // the top group, so only one status stays checked across both groups; allRb stores null as
        // the state.
        if(id == R.id.allRb) {
            searchData.setSstate(null);
            binding.statusBottomRg.clearCheck();
        }else if (id == R.id.requestRb) {
            searchData.setSstate(String.valueOf(TimePaymentTapType.STATUS_REQUEST.getValue()));
            binding.statusBottomRg.clearCheck();
        }else if(id == R.id.confirmRb) {
            searchData.setSstate(String.valueOf(TimePaymentTapType.STATUS_CONFIRM.getValue()));
            binding.statusBottomRg.clearCheck();
        }else if(id == R.id.errorRb) {
            searchData.setSstate(String.valueOf(TimePaymentTapType.STATUS_ERROR.getValue()));
            binding.statusTopRg.clearCheck();
        }else if(id == R.id.terminationRb) {
            searchData.setSstate(String.valueOf(TimePaymentTapType.STATUS_TERMINATION.getValue()));
            binding.statusTopRg.clearCheck();
        }else if(id == R.id.stoppageRb) {
            searchData.setSstate(String.valueOf(TimePaymentTapType.STATUS_STOPPAGE.getValue()));
            binding.statusTopRg.clearCheck();
        }
    }

    private void setData() {
        // Each field is copied only when non-empty, so blank values keep the layout defaults.
        if(!StrLib.isEmptyStr(searchData.getSbuyer())){
            binding.buyerEvg.setText(searchData.getSbuyer());
        }

        if(!StrLib.isEmptyStr(searchData.getSprice_s())){
            binding.minPriceEt.setText(searchData.getSprice_s());
        }

        if(!StrLib.isEmptyStr(searchData.getSprice_e())){
            binding.maxPriceEt.setText(searchData.getSprice_e());
        }

        if(!StrLib.isEmptyStr(searchData.getSpaytype())){
            // Both buttons are set from the stored code, so a value other than 1 or 2 leaves
            // neither checked.
            binding.cardRb.setChecked(searchData.getSpaytype().equals("1"));
            binding.phoneRb.setChecked(searchData.getSpaytype().equals("2"));
        }

        if(!StrLib.isEmptyStr(searchData.getScycletype())){
            binding.monthlyRb.setChecked(searchData.getScycletype().equals("Month"));
            binding.weeklyRb.setChecked(searchData.getScycletype().equals("Week"));
            binding.dailyRb.setChecked(searchData.getScycletype().equals("Day"));
        }

        // An empty state checks allRb; otherwise each status button follows its matching getter on
        // searchData.
        if(!StrLib.isEmptyStr(searchData.getSstate())){
            binding.requestRb.setChecked(searchData.getStateRequest());
            binding.confirmRb.setChecked(searchData.getStateConfirm());
            binding.errorRb.setChecked(searchData.getStateError());
            binding.terminationRb.setChecked(searchData.getStateTermination());
            binding.stoppageRb.setChecked(searchData.getStateStop());
        } else binding.allRb.setChecked(true);

        // Dates are passed only when present, so the calendar view otherwise keeps the initial
        // values it was given in setInit.
        if(!StrLib.isEmptyStr(searchData.getSregdate_s())){
            binding.searchDateSCVg.setStartDate(searchData.getSregdate_s());
        }

        if(!StrLib.isEmptyStr(searchData.getSregdate_e())){
            binding.searchDateSCVg.setEndDate(searchData.getSregdate_e());
        }
    }
}
