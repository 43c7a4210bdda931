/*
 * Adds field injection and view binding, tied to the fragment's view lifecycle, on top of
 * SubAccountCategoryRegistFragment. onCreate assigns controllers, singletons and three separate
 * category adapters from the host activity. onCreateView keeps the root view, falling back to a
 * default layout. onViewCreated has the InjectionScope call onViewChanged, which binds the three
 * list views, wires the three add buttons and runs initViews. onDestroyView clears the view
 * references, so a recreated view goes through the same path again while the adapters remain.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norsania.mi.ocr.FragmentBuilder;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.SubAccountImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.SubAccountCategoryRegistSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.seller.Adapter.CategoryAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class SubAccountCategoryRegistFragment_ extends SubAccountCategoryRegistFragment implements ViewFinder, ViewBindingHost {
    /**
     * Root of the current view hierarchy and the only place findViewInternal searches. It is null
     * before onCreateView and after onDestroyView.
     */
    private View contentView;
    private final InjectionScope scope = new InjectionScope();
    private final Map<Class<?>, Object> objectCache = new HashMap<>();

    /**
     * getActivity is non-null here because a fragment is attached before its onCreate runs. Every
     * instance is obtained through the host activity, and the adapters also receive this fragment.
     */
    private void injectFields(Bundle arg0) {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        themeCont = ThemeController_.getInstance(getActivity());
        activityMoveCont = ActivityMoveController_.getInstance(getActivity());
        categoryRegistSingleton = SubAccountCategoryRegistSingleton_.getInstance(getActivity());
        subAccountImp = SubAccountImp_.getInstance(getActivity());
        accountInfo = AccountInfo_.getInstance(getActivity());
        // Three distinct adapter instances, one per category list. They are created once per
        // fragment instance and kept across view recreation.
        category1Adapter = CategoryAdapter_.newInstance(getActivity(), this);
        category2Adapter = CategoryAdapter_.newInstance(getActivity(), this);
        category3Adapter = CategoryAdapter_.newInstance(getActivity(), this);
    }

    @Override
    public void onCreate(Bundle arg0) {
        // The displaced notifier is restored after super.onCreate, so scope is installed only for
        // injection and the base onCreate.
        InjectionScope previousScope = InjectionScope.replaceNotifier(scope);
        injectFields(arg0);
        super.onCreate(arg0);
        InjectionScope.replaceNotifier(previousScope);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the base class wins. Otherwise the default layout is inflated with
        // attachToRoot false, because the fragment manager adds the returned view to container
        // itself.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_sub_account_category_regist, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewChanged(ViewFinder arg0) {
        category1ListView = (ListView) arg0.findViewInternal(R.id.category1Lv);
        category2ListView = (ListView) arg0.findViewInternal(R.id.category2Lv);
        category3ListView = (ListView) arg0.findViewInternal(R.id.category3Lv);
        // All three buttons share onAddCategoryClick and pass the clicked view, so the handler has
        // to tell them apart from that argument.
        View view_addCategory1PaBtn = arg0.findViewInternal(R.id.addCategory1PaBtn);
        View view_addCategory2PaBtn = arg0.findViewInternal(R.id.addCategory2PaBtn);
        View view_addCategory3PaBtn = arg0.findViewInternal(R.id.addCategory3PaBtn);
        if (view_addCategory1PaBtn != null) {
            view_addCategory1PaBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SubAccountCategoryRegistFragment_.this.onAddCategoryClick(view);
                }
            }
            );
        }
        if (view_addCategory2PaBtn != null) {
            view_addCategory2PaBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SubAccountCategoryRegistFragment_.this.onAddCategoryClick(view);
                }
            }
            );
        }
        if (view_addCategory3PaBtn != null) {
            view_addCategory3PaBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SubAccountCategoryRegistFragment_.this.onAddCategoryClick(view);
                }
            }
            );
        }
        // initViews runs after every binding, which means once per created view hierarchy.
        initViews();
    }

    @Override
    public void onDestroyView() {
        // Clearing these after the base call stops the fragment from holding views of the
        // destroyed hierarchy. The next onCreateView and onViewCreated assign them again.
        super.onDestroyView();
        contentView = null;
        category1ListView = null;
        category2ListView = null;
        category3ListView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onCreateView has already stored contentView by the time this runs, so the lookups
        // triggered here have a root to search.
        super.onViewCreated(view, savedInstanceState);
        scope.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T findViewInternal(int id) {
        // Returns null instead of throwing when there is no view, for example after onDestroyView.
        // The cast to T is unchecked, so a view of the wrong type surfaces as a ClassCastException
        // at the caller's cast.
        return (contentView == null) ? null : (T) contentView.findViewById(id);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SubAccountCategoryRegistFragment> {
    }
}
