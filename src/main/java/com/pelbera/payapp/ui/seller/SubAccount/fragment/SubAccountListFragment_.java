/*
 * Adds field injection and view binding on top of SubAccountListFragment. onCreate assigns
 * controllers, singletons and one sub-account adapter from the host activity. onCreateView keeps
 * the root view, with a default layout as fallback. onViewCreated then has the InjectionScope call
 * onViewChanged, which binds the list and the empty-state layout and runs initViews. onDestroyView
 * clears those references so that a recreated view binds afresh.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.seller.Adapter.SubAccountAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class SubAccountListFragment_ extends SubAccountListFragment implements ViewFinder, ViewBindingHost {
    /**
     * Root searched by findViewInternal. It is null outside the span from onCreateView to
     * onDestroyView.
     */
    private View contentView;
    private final InjectionScope scope = new InjectionScope();
    private final Map<Class<?>, Object> objectCache = new HashMap<>();

    private void injectFields(Bundle arg0) {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        themeCont = ThemeController_.getInstance(getActivity());
        activityMoveCont = ActivityMoveController_.getInstance(getActivity());
        subAccountImp = SubAccountImp_.getInstance(getActivity());
        accountInfo = AccountInfo_.getInstance(getActivity());
        // Created once per fragment instance, with this fragment passed in, so it survives view
        // recreation while the list view it serves is replaced.
        subAccountAdapter = SubAccountAdapter_.newInstance(getActivity(), this);
    }

    @Override
    public void onCreate(Bundle arg0) {
        InjectionScope previousScope = InjectionScope.replaceNotifier(scope);
        injectFields(arg0);
        super.onCreate(arg0);
        InjectionScope.replaceNotifier(previousScope);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is used when it returns one; otherwise the default layout is
        // inflated without attaching it, leaving the attachment to the fragment manager.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_sub_account_list, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewChanged(ViewFinder arg0) {
        listView = (CommonListView) arg0.findViewInternal(R.id.listView);
        noDataLayout = (LinearLayout) arg0.findViewInternal(R.id.noDataLl);
        // initViews runs after both fields are bound, so it runs again each time the view
        // hierarchy is recreated.
        initViews();
    }

    @Override
    public void onDestroyView() {
        // Dropping these references keeps the destroyed views from being held by a fragment that
        // may outlive them.
        super.onDestroyView();
        contentView = null;
        listView = null;
        noDataLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scope.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T findViewInternal(int id) {
        // Yields null when no view exists, and the cast to T is unchecked.
        return (contentView == null) ? null : (T) contentView.findViewById(id);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SubAccountListFragment> {
    }
}
