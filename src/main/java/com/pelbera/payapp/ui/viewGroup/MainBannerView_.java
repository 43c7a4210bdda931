/*
 * Subclass of MainBannerView that registers itself with its own InjectionScope during
 * construction. On the first onFinishInflate, it notifies that scope so onViewChanged binds the
 * indicator row and the auto pager and then calls afterViews.
 */
package com.pelbera.payapp.ui.viewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.CustomObj.AutoPager.JWAutoPager;

/**
 * Binds the fields of the view_group_main_banner its parent constructor inflated. Only the
 * XML-inflation constructor is provided.
 */
public final class MainBannerView_
    extends MainBannerView
    implements ViewFinder, ViewBindingHost
{

    private boolean inflated = false;
    private final InjectionScope injector = new InjectionScope();

    public MainBannerView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    /**
     * No services are injected here. The only work is the registration, done while this view's
     * scope is temporarily the current one.
     */
    private void injectDependencies() {
        InjectionScope previousScope = InjectionScope.replaceScope(injector);
        InjectionScope.registerListener(this);
        InjectionScope.replaceScope(previousScope);
    }

    @Override
    public void  onViewChanged(ViewFinder finder) {
        bannerIndicatorLl = ((LinearLayout) finder.internalFindViewById(R.id.bannerIndicatorLl));
        jwAutoPager = ((JWAutoPager) finder.internalFindViewById(R.id.jwAutoPager));
        // Runs only after both fields are assigned, so afterViews can use the pager and the
        // indicator row.
        afterViews();
    }

    @Override
    public void onFinishInflate() {
        // The parent constructor already inflated the layout; the flag runs the lookup step once.
        if (!inflated) {
            inflated = true;
            injector.notifyViewChanged(((ViewFinder) this));
        }
        // The parent's onFinishInflate runs after binding, so it already sees the bound fields.
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int resId) {
        return ((T) findViewById(resId));
    }

}
