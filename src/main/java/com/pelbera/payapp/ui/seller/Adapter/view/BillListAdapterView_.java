/*
 * Builds one bill-list row. The constructor fills the collaborator fields inside a temporary
 * InjectionScope. build then calls onFinishInflate, which inflates adapter_bill_list into this
 * view once and has viewHelper bind the row's children through findView. bindViews stores the text
 * views and the pay button in superclass fields, and sends taps on deleteBtn and payRequestBtn to
 * onDeleteBtnClick and onPayRequestBtnClick. Those fields are assigned only in bindViews, so a row
 * should come from build, or have had onFinishInflate called, before they are read.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.BillSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class BillListAdapterView_
        extends BillListAdapterView implements ViewFinder, ViewBindingHost {

    /**
     * Guards onFinishInflate so the inflate and the bind run once per instance; later calls only
     * reach super.onFinishInflate.
     */
    private boolean inflated = false;

    public BillListAdapterView_(Context context) {
        super(context);

        injectDependencies();
    }

    /**
     * Instance field initializers run right after super(context) returns and before the rest of
     * the constructor body, so viewHelper is already set when injectDependencies uses it.
     */
    private final InjectionScope viewHelper = new InjectionScope();

    private void injectDependencies() {
        // swap makes viewHelper the current scope and returns the scope it replaced; that scope is
        // restored at the end of the method, so a caller's scope is not left displaced.
        InjectionScope previousScope = InjectionScope.swap(viewHelper);
        InjectionScope.bind(this);
        application = MyApplication_.getInstance();
        themeController = ThemeController_.getInstance_(getContext());
        activityMoveController = ActivityMoveController_.getInstance_(getContext());
        billSvImp = BillSvImp_.getInstance_(getContext());
        accountInfo = AccountInfo_.getInstance_(getContext());
        InjectionScope.swap(previousScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        phoneTv = (TextView) finder.findView(R.id.phoneTv);
        nameTv = (TextView) finder.findView(R.id.nameTv);
        idTv = (TextView) finder.findView(R.id.idTv);
        cardNameTv = (TextView) finder.findView(R.id.cardNameTv);
        cardInfoTv = (TextView) finder.findView(R.id.cardInfoTv);
        noTv = (TextView) finder.findView(R.id.noTv);
        dateTv = (TextView) finder.findView(R.id.dateTv);
        this.payRequestBtn = (Button) finder.findView(R.id.payRequestBtn);
        // The delete button gets only a listener and is kept in no field. findViewById returns
        // null when the id is absent, and the check then skips the handler instead of throwing.
        View _id_deleteBtn = finder.findView(R.id.deleteBtn);
        if (_id_deleteBtn!= null) {
            _id_deleteBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDeleteBtnClick();
                }
            });
        }
        if (payRequestBtn!= null) {
            payRequestBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPayRequestBtnClick();
                }
            });
        }
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.adapter_bill_list, this);
            viewHelper.inject(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T findView(int id) {
        // findViewById searches this view and the children inflated into it. The unchecked cast
        // lets the caller pick T, so a mismatched type fails at the cast in bindViews.
        return (T) findViewById(id);
    }

    public static BillListAdapterView build(Context context) {
        BillListAdapterView_ instance = new BillListAdapterView_(context);
        // A view created with new, rather than inflated from XML, gets no onFinishInflate call
        // from the framework, so build makes that call before returning the row.
        instance.onFinishInflate();
        return instance;
    }

}
