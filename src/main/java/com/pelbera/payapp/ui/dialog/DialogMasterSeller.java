package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogMasterSellerBinding;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.List;

/**
 * Shows a master account's id, name and number with an HTML-formatted guide line, using buttons
 * chosen by the caller. DONE reports a refresh request with a null message and closes; CANCEL just
 * closes. Any other button type passed in is ignored and leaves the dialog open.
 */
public class DialogMasterSeller extends BaseJWDialog {

    Context context;
    private IEventListener listener;
    private DialogMasterSellerBinding binding;

    public DialogMasterSeller(Context context,
                              ThemeController themeController,
                              String masterId,
                              String masterName,
                              String masterNum,
                              List<DialogBtnType> dialogBtnTypes,
                              IEventListener listener) {
        // The caller's button list is used as given, so only CANCEL and DONE produce a response in
        // onButtonClick.
        super(context, themeController, dialogBtnTypes);
        this.context = context;
        this.listener = listener;

        binding = DialogMasterSellerBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());
        setTitle(context.getResources().getString(R.string.masterIDMent4));

        binding.masterIdTv.setText(masterId);
        binding.masterNameTv.setText(masterName);
        binding.masterNumTv.setText(masterNum);

        // The guide string is parsed as HTML so markup inside the resource renders as styled text.
        binding.guideTv.setText(Html.fromHtml(context.getResources().getString(R.string.masterIDMent6)));
    }

    @Override protected void onButtonClick(DialogBtnType dialogBtnType) {
        if(dialogBtnType == DialogBtnType.CANCEL){
            dismiss();
        }else if(dialogBtnType == DialogBtnType.DONE){
            // The message argument is always null from this dialog; only the refresh flag carries
            // meaning.
            listener.isRefresh(true, null);
            dismiss();
        }
    }

    /**
     * Callback through which DONE asks the caller to refresh.
     */
    public interface IEventListener {
        void isRefresh(boolean isRefresh, String message);
    }

}
