package com.pelbera.payapp.ui.CustomObject.CustomObj.AutoPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.R;
import com.pelbera.payapp.model.imp.rest.ApiInitialization;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.AccountInfo_;

public final class JWAutoPager_
    extends JWAutoPager
  implements ViewFinder, ViewBindingHost
{

    private boolean layoutInflated = false;
    private final InjectionScope injectionHelper = new InjectionScope();
    // JWAutoPager holds neither service, so the ones injectServices assigns are kept here.
    private AccountInfo accountInfo;
    private ApiInitialization apiInitialization;
    // The parent keeps its own views in its binding, so bindViews fills these.
    private ViewPager viewPager;
    private LinearLayout indicatorLl;

    /**
     * The only constructor takes an AttributeSet, so the view comes from XML; the parent constructor
     * inflates its content and onFinishInflate binds it.
     */
    public JWAutoPager_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectServices();
    }

    private void injectServices() {
        InjectionScope oldScope = InjectionScope.enter(injectionHelper);
        InjectionScope.register(this);
        this.accountInfo = AccountInfo_.getInstance(this.getContext());
        this.apiInitialization = ApiInitialization_.getInstance(this.getContext());
        InjectionScope.enter(oldScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        this.viewPager = ((ViewPager) finder.findView(R.id.viewPager));
        // This method only assigns fields; nothing else runs after binding. An id missing from the
        // inflated layout leaves its field null.
        this.indicatorLl = ((LinearLayout) finder.findView(R.id.indicaterLl));
    }

    @Override
    public void onFinishInflate() {
        if (layoutInflated == false) {
            layoutInflated = true;
            // The parent constructor already inflated the content, so viewPager and indicatorLl
            // can be found. The flag runs inject once.
            injectionHelper.inject(this);
        }
        super.onFinishInflate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return ((T) this.findViewById(id));
    }

}
