/*
 * Extends CommonBottomTapMenuViewGroup, a bar of six tab buttons. The constructor assigns the
 * application, theme controller, activity-move controller and account info inside this view's
 * InjectionScope. The first onFinishInflate adds the bottom tab menu layout and runs inject.
 * bindViews then looks up the six BottomTapMenuBtnViewGroup tabs and points each tab's click at
 * onMenuClick with the tapped view. initViews runs once all tabs and listeners are set.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class CommonBottomTapMenuViewGroup_
    extends CommonBottomTapMenuViewGroup
  implements ViewFinder, ViewBindingHost
{

    private boolean layoutInflated = false;
    private final InjectionScope injectionHelper = new InjectionScope();

    public CommonBottomTapMenuViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectServices();
    }

    private void injectServices() {
        // The caller's scope is restored at the end, so register and all four assignments happen
        // with this view's scope current.
        InjectionScope oldScope = InjectionScope.enter(injectionHelper);
        InjectionScope.register(this);
        this.application = MyApplication_.getInstance();
        this.themeCont = ThemeController_.getInstance(this.getContext());
        this.activityMoveCont = ActivityMoveController_.getInstance(this.getContext());
        // Account info is assigned here and not in the other bottom-tab class, so onMenuClick and
        // initViews in the parent can use it.
        this.accountInfo = AccountInfo_.getInstance(this.getContext());
        InjectionScope.enter(oldScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        // Each tab is cast to BottomTapMenuBtnViewGroup, so a view with that id of another type
        // throws ClassCastException here; an absent id leaves the field null.
        this.homeVg = ((BottomTapMenuBtnViewGroup) finder.findView(R.id.homeVg));
        this.phoneFaceVg = ((BottomTapMenuBtnViewGroup) finder.findView(R.id.phoneFaceVg));
        this.readerVg = ((BottomTapMenuBtnViewGroup) finder.findView(R.id.readerVg));
        this.manualVg = ((BottomTapMenuBtnViewGroup) finder.findView(R.id.manualVg));
        this.paymentHistoryVg = ((BottomTapMenuBtnViewGroup) finder.findView(R.id.paymentHistoryVg));
        this.calculationVg = ((BottomTapMenuBtnViewGroup) finder.findView(R.id.calculationVg));
        {
            View view = this.homeVg;
            // The listener is set only when homeVg was found; the same null guard repeats for each
            // tab.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        // The clicked view itself is passed, so onMenuClick receives the same
                        // object held in homeVg and can compare it to tell which tab was tapped.
                        CommonBottomTapMenuViewGroup_.this.onMenuClick(view);
                    }

                }
                );
            }
        }
        {
            View view = this.phoneFaceVg;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        // Forwards phoneFaceVg taps to the same onMenuClick with that view as the
                        // argument.
                        CommonBottomTapMenuViewGroup_.this.onMenuClick(view);
                    }

                }
                );
            }
        }
        {
            View view = this.readerVg;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        // readerVg taps reach onMenuClick with readerVg as the argument.
                        CommonBottomTapMenuViewGroup_.this.onMenuClick(view);
                    }

                }
                );
            }
        }
        {
            View view = this.manualVg;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        // manualVg taps reach onMenuClick with manualVg as the argument.
                        CommonBottomTapMenuViewGroup_.this.onMenuClick(view);
                    }

                }
                );
            }
        }
        {
            View view = this.paymentHistoryVg;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        // paymentHistoryVg taps reach onMenuClick with paymentHistoryVg as the
                        // argument.
                        CommonBottomTapMenuViewGroup_.this.onMenuClick(view);
                    }

                }
                );
            }
        }
        {
            View view = this.calculationVg;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        // calculationVg taps reach onMenuClick with calculationVg as the argument.
                        CommonBottomTapMenuViewGroup_.this.onMenuClick(view);
                    }

                }
                );
            }
        }
        // Runs after all six tabs are bound and their listeners set, so initViews can change or
        // read any of them.
        initViews();
    }

    @Override
    public void onFinishInflate() {
        if (layoutInflated == false) {
            layoutInflated = true;
            // Adds the menu layout's children once per instance, with no id check. inject runs
            // only afterwards, so the six tab lookups can find them.
            View.inflate(getContext(), R.layout.view_group_common_bottom_tap_menu, this);
            injectionHelper.inject(this);
        }
        super.onFinishInflate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Returns null for an id not found under this view.
        return ((T) this.findViewById(id));
    }

}
