/*
 * Shows a search dialog with one shop-name field that writes each text change straight into the
 * request object it was given, then hands that same object back when the reset or search button is
 * pressed. The caller's request is edited in place, so the listener gets back the very instance
 * that was passed to the constructor.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogMinishopSearchBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.MyLinkListReqData;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;

import java.util.Arrays;

public class DialogMinishopSearch extends BaseJWDialog {

    private DialogMinishopSearchBinding binding;
    private Context context;
    private MyLinkListReqData searchData;
    private IEventListener eventListener;

    /**
     * The dialog offers two buttons, reset and search, and keeps a reference to the caller's
     * request rather than a copy.
     */
    public DialogMinishopSearch(Context context, ThemeController themeController, MyLinkListReqData requestData, IEventListener eventListener){
        super(context, themeController, Arrays.asList(DialogBtnType.INIT, DialogBtnType.SEARCH));

        this.context = context;
        this.searchData = requestData;
        this.eventListener = eventListener;

        binding = DialogMinishopSearchBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());

        setTitle(context.getString(R.string.myLinkSearch));

        //상호명
        binding.shopNameEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            // Called with the field's current text, so the request holds the latest typed name
            // before any button is pressed.
            @Override
            public void getText(String text) {
                searchData.setSshopname(text);
            }
        });
        binding.shopNameEvg.useStar(false);
        // Pre-fills the field with a shop name from an earlier search, so the dialog reopens
        // showing the last query.
        if(!StrLib.isEmptyStr(requestData.getSshopname())) binding.shopNameEvg.setText(requestData.getSshopname());
    }

    @Override
    protected void onButtonClick(DialogBtnType btnType) {
        // Reset clears only the shop name and still reports the request, so the caller can reload
        // the list without a filter.
        if(btnType == DialogBtnType.INIT){
            searchData.setSshopname("");
            eventListener.EventListener(searchData);
        }else if(btnType == DialogBtnType.SEARCH){
            eventListener.EventListener(searchData);
        }

        // Runs for every button type, so the dialog always closes after one press.
        dismiss();
    }

    public interface IEventListener {
        void EventListener(MyLinkListReqData requestData);
    }

}
