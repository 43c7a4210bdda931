package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Goods tile with a count controller. The minus button, the main area and the add-goods text each
 * have a click handler.
 */
public final class GoodsAdapterView_
        extends GoodsAdapterView implements ViewFinder, ViewBindingHost {

    private boolean inflated = false;

    public GoodsAdapterView_(Context context) {
        super(context);

        injectDependencies();
    }

    private final InjectionScope viewHelper = new InjectionScope();

    private void injectDependencies() {
        InjectionScope previousScope = InjectionScope.swap(viewHelper);
        InjectionScope.bind(this);
        application = MyApplication_.getInstance();
        themeController = ThemeController_.getInstance_(getContext());
        activityMoveController = ActivityMoveController_.getInstance_(getContext());
        // Also takes PaymentDataSingleton_, which the other rows do not.
        paymentDataSingleton = PaymentDataSingleton_.getInstance_(getContext());
        InjectionScope.swap(previousScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        topCntTv = (TextView) finder.findView(R.id.topCntTv);
        goodNameTv = (TextView) finder.findView(R.id.goodNameTv);
        priceTv = (TextView) finder.findView(R.id.priceTv);
        cntTv = (TextView) finder.findView(R.id.cntTv);
        // addGoodTv is kept as a field and is also given a listener below.
        this.addGoodTv = (TextView) finder.findView(R.id.addGoodTv);
        controllLl = (LinearLayout) finder.findView(R.id.controllLl);
        emptyImageView = (ImageView) finder.findView(R.id.emptyImageView);
        imageView = (ImageView) finder.findView(R.id.imageView);
        loadingPb = (ProgressBar) finder.findView(R.id.loadingPb);
        // minusBtn and mainLl are looked up only to attach listeners, and neither is stored.
        View _id_minusBtn = finder.findView(R.id.minusBtn);
        View _id_mainLl = finder.findView(R.id.mainLl);
        if (_id_minusBtn!= null) {
            _id_minusBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMinusClick();
                }
            });
        }
        if (_id_mainLl!= null) {
            _id_mainLl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMainClick();
                }
            });
        }
        // A view holds one click listener, so this replaces the one set just above and each tap
        // still calls onMainClick once.
        if (_id_mainLl!= null) {
            _id_mainLl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMainClick();
                }
            });
        }
        if (addGoodTv!= null) {
            addGoodTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAddGoodClick();
                }
            });
        }
    }

    @Override
    public void onFinishInflate() {
        // The parent constructor already inflated adapter_goods; the flag runs binding once.
        if (!inflated) {
            inflated = true;
            viewHelper.inject(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /**
     * build() returns an inflated, bound tile.
     */
    public static GoodsAdapterView build(Context context) {
        GoodsAdapterView_ instance = new GoodsAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The superclass update is not called directly. It is passed to DelayedTaskRunner with an
     * empty id and a zero delay.
     */
    @Override
    public void bind(final GoodsInfo goodsInfo) {
        // goodsInfo is final so the Runnable below can capture it.
        DelayedTaskRunner.runDelayed(
                "",
                new Runnable() {
                    @Override
                    public void run() {
                        // GoodsAdapterView_.super is needed here, because a plain super inside the
                        // Runnable would refer to the Runnable's own superclass.
                        GoodsAdapterView_.super.bind(goodsInfo);
                    }
                },
                0l);
    }

}
