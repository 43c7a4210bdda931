package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class ChoiceBox_
    extends ChoiceBox
  implements ViewFinder, ViewBindingHost
{

    private boolean layoutInflated = false;
    private final InjectionScope injectionHelper = new InjectionScope();
    // The parent keeps its own views in its binding, so the ones bindViews looks up are held here.
    private LinearLayout containerLl;
    private TextView titleTv;
    private ImageView checkIv;

    public ChoiceBox_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectServices();
    }

    private void injectServices() {
        InjectionScope oldScope = InjectionScope.enter(injectionHelper);
        InjectionScope.register(this);
        this.application = MyApplication_.getInstance();
        this.themeCont = ThemeController_.getInstance(this.getContext());
        this.activityMoveCont = ActivityMoveController_.getInstance(this.getContext());
        InjectionScope.enter(oldScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        // This method only assigns fields; nothing else runs after binding, and a missing id
        // leaves its field null.
        this.containerLl = ((LinearLayout) finder.findView(R.id.containerLl));
        this.titleTv = ((TextView) finder.findView(R.id.titleTv));
        this.checkIv = ((ImageView) finder.findView(R.id.checkIv));
    }

    @Override
    public void onFinishInflate() {
        if (layoutInflated == false) {
            layoutInflated = true;
            // The parent constructor already inflated the layout, so containerLl, titleTv and
            // checkIv are findable by inject. The flag runs inject once.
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
