package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Custom view that fills in its controllers at construction and binds the layout its parent
 * constructor inflated once it finishes inflating.
 */
public final class SamsungModuleViewGroup_
    extends SamsungModuleViewGroup
    implements ViewFinder, ViewBindingHost
{

    private boolean inflated;
    private final InjectionScope viewInjector = new InjectionScope();

    public SamsungModuleViewGroup_(Context context, AttributeSet attrset)
    {
        super(context, attrset);
        inflated = false;
        initDependencies();
    }

    /**
     * Swaps in this view's own scope for the registration and always puts the previous scope back,
     * so callers outside see the scope unchanged.
     */
    private void initDependencies()
    {
        InjectionScope injectionscope = InjectionScope.replaceCurrent(viewInjector);
        InjectionScope.register(this);
        application = MyApplication_.getInstance();
        themeCont = ThemeController_.getInstance(getContext());
        activityMoveCont = ActivityMoveController_.getInstance(getContext());
        InjectionScope.replaceCurrent(injectionscope);
    }

    @Override
    public void onViewsBound(ViewFinder viewfinder)
    {
        timeTv = (TextView)viewfinder.findView(R.id.timeTv);
    }

    @Override
    public <T extends View> T findView(int i)
    {
        return findViewById(i);
    }

    @Override
    public void onFinishInflate()
    {
        // The parent constructor already inflated the layout; the flag runs the lookup step once.
        // The flag is set before the lookups so a nested call also skips.
        if(!inflated)
        {
            inflated = true;
            viewInjector.notifyViews(this);
        }
        super.onFinishInflate();
    }
}
