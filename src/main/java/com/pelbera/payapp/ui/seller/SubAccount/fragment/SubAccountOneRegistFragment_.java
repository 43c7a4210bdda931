/*
 * Adds field injection and view binding on top of SubAccountOneRegistFragment. onCreate assigns
 * controllers and singletons from the host activity. onCreateView keeps the root view, with a
 * default layout as fallback. onViewCreated has the InjectionScope call onViewChanged, which binds
 * the register/modify view group, wires the register button to onRegistClick and runs initViews.
 * onDestroyView clears both view references so that a recreated view binds afresh.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsania.mi.ocr.FragmentBuilder;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.SubAccountImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.viewGroup.SubAccountRegModViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class SubAccountOneRegistFragment_ extends SubAccountOneRegistFragment implements ViewFinder, ViewBindingHost {
    /**
     * Root searched by findViewInternal. It is null before onCreateView and after onDestroyView.
     */
    private View contentView;
    private final InjectionScope scope = new InjectionScope();
    private final Map<Class<?>, Object> objectCache = new HashMap<>();

    /**
     * Runs inside onCreate, after attachment, so getActivity is available. Nothing here depends on
     * the view, so these fields survive view recreation.
     */
    private void injectFields(Bundle arg0) {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        themeCont = ThemeController_.getInstance(getActivity());
        activityMoveCont = ActivityMoveController_.getInstance(getActivity());
        subAccountImp = SubAccountImp_.getInstance(getActivity());
        accountInfo = AccountInfo_.getInstance(getActivity());
    }

    @Override
    public void onCreate(Bundle arg0) {
        // The notifier displaced by scope is put back right after super.onCreate.
        InjectionScope previousScope = InjectionScope.replaceNotifier(scope);
        injectFields(arg0);
        super.onCreate(arg0);
        InjectionScope.replaceNotifier(previousScope);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is preferred, and the fallback is inflated with attachToRoot false
        // because the fragment manager adds the returned view itself.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_sub_account_one_regist, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewChanged(ViewFinder arg0) {
        regModViewGroup = (SubAccountRegModViewGroup) arg0.findViewInternal(R.id.subAccountRegModVg);
        View view_registPaBtn = arg0.findViewInternal(R.id.registPaBtn);
        if (view_registPaBtn != null) {
            view_registPaBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SubAccountOneRegistFragment_.this.onRegistClick();
                }
            }
            );
        }
        // Runs after each binding, so the view group is assigned, or null if absent, when
        // initViews reads it.
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        // Cleared so that the fragment does not keep views from the destroyed hierarchy.
        // onViewCreated rebinds it.
        regModViewGroup = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scope.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T findViewInternal(int id) {
        // Returns null rather than throwing when there is no view, and the cast to T is unchecked.
        return (contentView == null) ? null : (T) contentView.findViewById(id);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SubAccountOneRegistFragment> {
    }
}
