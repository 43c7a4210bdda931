/*
 * Builds a cash-receipt row. The constructor injects the application, theme and move controllers
 * inside a temporary InjectionScope. build then calls onFinishInflate, which runs
 * viewHelper.inject once and binds the type, goods-name, phone or business number, buyer, price
 * and date text views plus the status icon. Unlike most sibling rows, onFinishInflate never calls
 * inflate itself.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Row view for a cash receipt entry. Tapping the row container calls parentLlAction.
 */
public final class CashReceiptAdapterView_
        extends CashReceiptAdapterView implements ViewFinder, ViewBindingHost {

    /**
     * Ensures inject runs on the first onFinishInflate only.
     */
    private boolean inflated = false;

    public CashReceiptAdapterView_(Context context) {
        super(context);

        // The parent constructor already loaded the layout. onFinishInflate binds its views.
        injectDependencies();
    }

    /**
     * Field initializers run after super(context) and before the constructor's next statement, so
     * this is set before injectDependencies.
     */
    private final InjectionScope viewHelper = new InjectionScope();

    private void injectDependencies() {
        // The scope returned by swap is kept and restored at the end, so viewHelper is current
        // only while the collaborators are assigned.
        InjectionScope previousScope = InjectionScope.swap(viewHelper);
        InjectionScope.bind(this);
        application = MyApplication_.getInstance();
        themeController = ThemeController_.getInstance_(getContext());
        activityMoveController = ActivityMoveController_.getInstance_(getContext());
        InjectionScope.swap(previousScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        typeTv = (TextView) finder.findView(R.id.typeTv);
        goodNameTv = (TextView) finder.findView(R.id.goodNameTv);
        phoneBusinessNumberTv = (TextView) finder.findView(R.id.phoneBusinessNumberTv);
        buyerNameTv = (TextView) finder.findView(R.id.buyerNameTv);
        priceTv = (TextView) finder.findView(R.id.priceTv);
        dateTv = (TextView) finder.findView(R.id.dateTv);
        statusIv = (ImageView) finder.findView(R.id.statusIv);
        // parentLl is found only to attach the handler; a missing id leaves the row without a
        // click action instead of throwing.
        View _id_parentLl = finder.findView(R.id.parentLl);
        if (_id_parentLl!= null) {
            _id_parentLl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    parentLlAction();
                }
            });
        }
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // The parent constructor already attached adapter_cash_reciept_list's children to this
            // view, so inject finds them.
            viewHelper.inject(this);
        }
        // The super call runs on every invocation, while inject stays limited to the first.
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T findView(int id) {
        // An unchecked cast to the caller's T; findViewById returns null for an id that is not
        // among this view's descendants.
        return (T) findViewById(id);
    }

    public static CashReceiptAdapterView build(Context context) {
        CashReceiptAdapterView_ instance = new CashReceiptAdapterView_(context);
        // Views built in code get no framework onFinishInflate call, so build triggers the bind
        // before returning.
        instance.onFinishInflate();
        return instance;
    }

}
