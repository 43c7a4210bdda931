package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.DialogListBinding;
import com.pelbera.payapp.lib.Util;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.seller.Adapter.ListDialogAdapter;

import java.util.List;

/**
 * Displays a titled list without buttons and reports the row the user taps.
 */
public class DialogList extends BaseJWDialog {

    private DialogListBinding dialogListBinding;
    protected IEventListener listener;

    List<DialogListData> dialogListData;

    public DialogList(Context context, ThemeController themeController, String title, List<DialogListData> list, IEventListener listener) {
        // A null button list gives a dialog with no buttons, so tapping a row is the way a choice
        // is made.
        super(context, themeController, null);
        this.listener = listener;
        this.dialogListData = list;

        dialogListBinding = DialogListBinding.inflate((LayoutInflater.from(context)));
        registCustomBody(dialogListBinding.getRoot());
        setTitle(title);

        // The adapter callback forwards the tapped row to the caller's listener first, then closes
        // the dialog, so one tap yields at most one report.
        ListDialogAdapter adapter = new ListDialogAdapter(context, dialogListData, themeController, new ListDialogAdapter.IEventListener() {
            @Override public void onProcess(DialogListData dialogListData) {
                listener.getObject(dialogListData);
                dismiss();
            }
        });
        dialogListBinding.listView.setAdapter(adapter);
        // Called after setAdapter so the list view has its rows when its height is set.
        Util.setListViewHeightBasedOnChildren(dialogListBinding.listView);
    }

    public interface IEventListener {
        void getObject(DialogListData dialogListData);
    }

}
