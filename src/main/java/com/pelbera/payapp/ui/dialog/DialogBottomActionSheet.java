package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbera.payapp.databinding.DialogBottomActionSheetBinding;
import com.pelbera.payapp.ui.seller.Adapter.DialogBottomActionSheetAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.DialogBottomActionSheetAdapterView;

/**
 * Bottom sheet that lists strings. Picking one passes its text back and closes the sheet.
 */
public class DialogBottomActionSheet extends BottomSheetDialogFragment {
    private DialogBottomActionSheetBinding binding;

    DialogBottomActionSheetAdapter adapter;
    Context context;

    public DialogBottomActionSheet(Context context) {
        this.context = context;
    }

    // Used when the system restores the sheet (rotation, process restore); that copy has no items or caller and closes.
    public DialogBottomActionSheet() { }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomActionSheetBinding.inflate(inflater);
        // setAdapter must be called before the view is created, since the adapter is read only
        // here. A restored copy has none and closes.
        if(adapter == null){
            dismiss();
        }
        binding.actionSheetListView.setAdapter(adapter);

        return  binding.getRoot();
    }

    public void setAdapter(String[] strings, DialogBottomActionSheetAdapterView.IEventListener listener){
        adapter = new DialogBottomActionSheetAdapter();
        adapter.setItems(strings);
        // Wraps the caller's listener so every selection also dismisses the sheet, after the
        // caller has been notified.
        adapter.setListener(new DialogBottomActionSheetAdapterView.IEventListener() {
            @Override
            public void selected(String text) {
                listener.selected(text);
                dismiss();
            }
        });
    }

}
