/*
 * Builds one action-sheet entry holding a single button. The constructor injects the application
 * and theme controllers, and stores the move controller in moveController, inside a temporary
 * InjectionScope. build then calls onFinishInflate, which inflates
 * adapter_dialog_bottom_action_sheet into this view once and has viewHelper bind the button.
 * bindViews keeps the button in actionSheetBtn and sends its taps to onActionSheetBtnClick.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class DialogBottomActionSheetAdapterView_
        extends DialogBottomActionSheetAdapterView implements ViewFinder, ViewBindingHost {

    /**
     * Guards onFinishInflate so inflating and binding happen once per instance.
     */
    private boolean inflated = false;

    public DialogBottomActionSheetAdapterView_(Context context) {
        super(context);

        injectDependencies();
    }

    private final InjectionScope viewHelper = new InjectionScope();

    private void injectDependencies() {
        // The scope returned by swap is restored at the end, so viewHelper is current only during
        // these assignments.
        InjectionScope previousScope = InjectionScope.swap(viewHelper);
        InjectionScope.bind(this);
        application = MyApplication_.getInstance();
        themeController = ThemeController_.getInstance_(getContext());
        // Unlike the sibling rows, this superclass field is named moveController rather than
        // activityMoveController.
        moveController = ActivityMoveController_.getInstance_(getContext());
        moveController = ActivityMoveController_.getInstance_(getContext());
        InjectionScope.swap(previousScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        actionSheetBtn = (Button) finder.findView(R.id.actionSheetBtn);
        // The button is kept in a field as well as wired to the handler; when its id is absent
        // both the field and the handler stay empty.
        if (actionSheetBtn!= null) {
            actionSheetBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onActionSheetBtnClick();
                }
            });
        }
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // With this as the root the inflated button becomes a child of this view, so findView
            // can find it.
            inflate(getContext(), R.layout.adapter_dialog_bottom_action_sheet, this);
            viewHelper.inject(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public static DialogBottomActionSheetAdapterView build(Context context) {
        DialogBottomActionSheetAdapterView_ instance = new DialogBottomActionSheetAdapterView_(context);
        // Views made with new get no framework onFinishInflate call, so build makes it before
        // returning.
        instance.onFinishInflate();
        return instance;
    }

}
