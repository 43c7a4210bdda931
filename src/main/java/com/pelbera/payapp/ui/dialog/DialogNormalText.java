/*
 * Shows a text dialog with a title, a main message, an optional second message and a caller-chosen
 * list of buttons, and reports which button was pressed. There are four constructors, with and
 * without the second message and the listener, and all of them call init to build the body. A
 * missing listener is allowed, and the dialog then just closes.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.databinding.DialogNormalTextBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.List;

public class DialogNormalText extends BaseJWDialog {
    private IEventListener listener;
    private DialogNormalTextBinding binding;

    //기본적으로 서브 내용이 없는 경우
    public DialogNormalText(Context context, ThemeController themeController, String title, String contents, List<DialogBtnType> btnList, IEventListener eventListener){
        super(context, themeController, btnList);
        init(title, contents, null, eventListener);
    }

    public DialogNormalText(Context context, ThemeController themeController, String title, String contents, List<DialogBtnType> btnList){
        super(context, themeController, btnList);
        init(title, contents, null, null);
    }

    public DialogNormalText(Context context, ThemeController themeController, String title, String contents, String subContents, List<DialogBtnType> btnList, IEventListener eventListener){
        super(context, themeController, btnList);
        init(title, contents, subContents, eventListener);
    }

    public DialogNormalText(Context context, ThemeController themeController, String title, String contents, String subContents, List<DialogBtnType> btnList){
        super(context, themeController, btnList);
        init(title, contents, subContents, null);
    }

    /**
     * Inflates the body with the context from the base dialog, so it must run only after the super
     * constructor.
     */
    public void init(String title, String contents, String subContents, IEventListener eventListener){
        this.listener = eventListener;
        binding = DialogNormalTextBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());
        setTitle(title);
        binding.contentsTv.setText(contents);
        // The second message is shown only when it has text; otherwise its view is removed from
        // the layout.
        if(!StrLib.isEmptyStr(subContents)){
            binding.subContentsTv.setVisibility(View.VISIBLE);
            binding.subContentsTv.setText(subContents);
        }else{
            binding.subContentsTv.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onButtonClick(DialogBtnType btnType) {
        // Every button, whatever its type, is reported first and then closes the dialog.
        if(listener != null)  listener.getBtnEnum(btnType);
        dismiss();
    }

    public interface IEventListener {
        void getBtnEnum(DialogBtnType btnType);
    }
}
