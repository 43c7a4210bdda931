/*
 * Builds one row of the goods list: a goods image, name, price and unit text views, and a check
 * image. The constructor injects the collaborators inside a temporary InjectionScope. build then
 * calls onFinishInflate, which inflates adapter_goods_list into this view once and has viewHelper
 * bind the fields. Taps on checkLl go to onCheckClick, which is the only click route the row
 * wires.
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

public final class GoodListAdapterView_
        extends GoodListAdapterView implements ViewFinder, ViewBindingHost {

    /**
     * Guards onFinishInflate so a second call neither inflates another copy of the layout nor
     * reruns inject.
     */
    private boolean inflated = false;

    public GoodListAdapterView_(Context context) {
        super(context);

        injectDependencies();
    }

    /**
     * Initialized right after super(context) returns, so it exists when injectDependencies swaps
     * it in.
     */
    private final InjectionScope viewHelper = new InjectionScope();

    private void injectDependencies() {
        InjectionScope previousScope = InjectionScope.swap(viewHelper);
        InjectionScope.bind(this);
        application = MyApplication_.getInstance();
        themeController = ThemeController_.getInstance_(getContext());
        activityMoveController = ActivityMoveController_.getInstance_(getContext());
        InjectionScope.swap(previousScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        goodsIv = (ImageView) finder.findView(R.id.goodsIv);
        goodsNameTv = (TextView) finder.findView(R.id.goodsNameTv);
        priceTv = (TextView) finder.findView(R.id.priceTv);
        unitTv = (TextView) finder.findView(R.id.unitTv);
        checkIv = (ImageView) finder.findView(R.id.checkIv);
        // checkLl receives the click handler while checkIv is stored for display; when checkLl is
        // missing, the null check leaves the row with no click route.
        View _id_checkLl = finder.findView(R.id.checkLl);
        if (_id_checkLl!= null) {
            _id_checkLl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCheckClick();
                }
            });
        }
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Passing this as the root attaches the inflated children to this view, which findView
            // searches through findViewById.
            inflate(getContext(), R.layout.adapter_goods_list, this);
            viewHelper.inject(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public static GoodListAdapterView build(Context context) {
        GoodListAdapterView_ instance = new GoodListAdapterView_(context);
        // A row created in code gets no framework onFinishInflate call, so build calls it to
        // inflate and bind before returning.
        instance.onFinishInflate();
        return instance;
    }

}
