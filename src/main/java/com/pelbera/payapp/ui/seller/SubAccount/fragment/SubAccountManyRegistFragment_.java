/*
 * Adds field injection and view binding on top of SubAccountManyRegistFragment. onCreate assigns
 * controllers, the many-registration singleton, and phone-book and phone-data adapters from the
 * host activity. onCreateView keeps the root view, with a default layout as fallback, and
 * onViewCreated has the InjectionScope call onViewChanged. That callback binds the list, search
 * field, count text, phone grid and empty-state layout, wires search and register, and runs
 * initViews. onDestroyView clears all five view references so that a recreated view binds afresh.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.FragmentBuilder;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.SubAccountImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.SubAccountManyRegistSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomGridView;
import com.pelbera.payapp.ui.seller.Adapter.PhoneBookAdapter_;
import com.pelbera.payapp.ui.seller.Adapter.SimplePhoneDataAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class SubAccountManyRegistFragment_ extends SubAccountManyRegistFragment implements ViewFinder, ViewBindingHost {
    /**
     * Root searched by findViewInternal. It is null before onCreateView and after onDestroyView.
     */
    private View contentView;
    private final InjectionScope scope = new InjectionScope();
    private final Map<Class<?>, Object> objectCache = new HashMap<>();

    /**
     * getActivity is usable here because a fragment is attached before onCreate. The adapters and
     * the singleton are fetched once per fragment instance, not per view.
     */
    private void injectFields(Bundle arg0) {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        themeCont = ThemeController_.getInstance(getActivity());
        activityMoveCont = ActivityMoveController_.getInstance(getActivity());
        subAccountManyRegistSingleton = SubAccountManyRegistSingleton_.getInstance(getActivity());
        subAccountImp = SubAccountImp_.getInstance(getActivity());
        accountInfo = AccountInfo_.getInstance(getActivity());
        // The two adapters receive this fragment as well as the activity, and they persist across
        // view recreation, unlike the grid and list they feed.
        phoneBookAdapter = PhoneBookAdapter_.newInstance(getActivity(), this);
        simplePhoneDataAdapter = SimplePhoneDataAdapter_.newInstance(getActivity(), this);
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
        // A view from the base class is preferred. The fallback inflation does not attach to
        // container, because the fragment manager adds the returned view.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_sub_account_many_regist, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewChanged(ViewFinder arg0) {
        listView = (CommonListView) arg0.findViewInternal(R.id.listView);
        searchWordView = (EditTextViewGroup) arg0.findViewInternal(R.id.searchWordEvg);
        countTextView = (TextView) arg0.findViewInternal(R.id.cntTv);
        phoneGridView = (CustomGridView) arg0.findViewInternal(R.id.phoneGridView);
        noDataLayout = (LinearLayout) arg0.findViewInternal(R.id.noDataLl);
        // Both click targets are looked up before either is wired, and each gets a listener only
        // if the current layout contains it.
        View view_searchLl = arg0.findViewInternal(R.id.searchLl);
        View view_registPaBtn = arg0.findViewInternal(R.id.registPaBtn);
        if (view_searchLl != null) {
            view_searchLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SubAccountManyRegistFragment_.this.onSearchClick();
                }
            }
            );
        }
        if (view_registPaBtn != null) {
            view_registPaBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SubAccountManyRegistFragment_.this.onRegistClick();
                }
            }
            );
        }
        // Called after every binding, so the search field, grid and list are all assigned, or null
        // if absent, by the time initViews reads them.
        initViews();
    }

    @Override
    public void onDestroyView() {
        // All five bound views are cleared after the base call. The next onViewCreated rebinds
        // them from the new hierarchy.
        super.onDestroyView();
        contentView = null;
        listView = null;
        searchWordView = null;
        countTextView = null;
        phoneGridView = null;
        noDataLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits for this callback because contentView is assigned in onCreateView, which
        // runs first.
        scope.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T findViewInternal(int id) {
        // Returns null when there is no current view. The unchecked cast means a type mismatch
        // appears only at the caller's cast.
        return (contentView == null) ? null : (T) contentView.findViewById(id);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SubAccountManyRegistFragment> {
    }
}
