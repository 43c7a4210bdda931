/*
 * Shows a grid of payment days and returns the one the user taps. makeData builds 32 entries and
 * marks the one whose index equals the selected argument, and the list is handed to
 * FixedDayAdapter for the grid. A tap moves the selection flag to the tapped entry, refreshes the
 * grid, reports the entry to the listener and dismisses; CLOSE dismisses without a callback.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogPaymentDayBinding;
import com.pelbera.payapp.model.data.embed.FixedDayData;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.seller.Adapter.FixedDayAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogPaymentDay extends BaseJWDialog {
    private Context context;
    private IEventListener listener;
    /**
     * Compared with the loop index 1 to 32 in makeData, so a value outside that range leaves no
     * entry preselected.
     */
    private int selected;
    private DialogPaymentDayBinding binding;
    private List<FixedDayData> dataList = new ArrayList<FixedDayData>();
    FixedDayAdapter fixedDayAdapter;
    /**
     * Set by the click handler just before it is passed to the listener.
     */
    private FixedDayData selectFixedDayData;

    public DialogPaymentDay(Context context, ThemeController themeType, int selected, IEventListener listener){
        super(context, themeType, Arrays.asList(DialogBtnType.CLOSE));
        this.context = context;
        this.selected = selected;
        this.listener = listener;

        binding = DialogPaymentDayBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());

        setTitle(context.getString(R.string.str_payment_date));

        fixedDayAdapter = new FixedDayAdapter(context);
        dataList = makeData();
        fixedDayAdapter.setData(dataList);
        binding.gridView.setAdapter(fixedDayAdapter);
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tapped position ends up flagged, which clears any earlier selection,
                // including the preselected entry.
                for (int i=0; i<dataList.size(); i++) {
                    if (i == position) {
                        dataList.get(i).setSelect(true);
                    } else {
                        dataList.get(i).setSelect(false);
                    }
                }

                selectFixedDayData = dataList.get(position);
                fixedDayAdapter.notifyDataSetChanged();
                listener.onSelect(selectFixedDayData);

                dismiss();
            }
        });
    }

    private List<FixedDayData> makeData() {
        List<FixedDayData> dataList = new ArrayList<>();

        // days 1..31, plus a 32nd entry carrying the value 90
        for (int i=1; i<=32; i++) {
            FixedDayData data = new FixedDayData();
            // The label and the preselection both use the loop index, so the last entry shows "32"
            // and is preselected when selected is 32, whatever value setVal gives it.
            data.setSelect(i == selected);
            data.setDay(String.valueOf(i));
            if (i == 32) {
                data.setVal(90);
            } else {
                data.setVal(i);
            }
            dataList.add(data);
        }
        return dataList;
    }


    /**
     * Only defers to the base dialog; all setup is done in the constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onButtonClick(DialogBtnType dlgBtnType) {
        if (dlgBtnType == DialogBtnType.CLOSE){
            this.dismiss();
        }
    }

    /**
     * Receives the tapped entry itself, already flagged as selected.
     */
    public interface IEventListener {
        void onSelect(FixedDayData data);
    }
}
