/*
 * Prepares the link list fragment. onCreate injects the application, theme and move controllers,
 * link service and list adapter while this instance's InjectionScope is active, using the host
 * activity as context. onCreateView keeps any view the base class returns and otherwise inflates
 * fragment_mylink_list; onViewCreated then attaches lifecycleHelper. find searches only inside
 * rootView, so bindViews, which binds the list and empty-state layout and wires the register
 * button before calling initViews, depends on that view existing. onDestroyView drops the view
 * references.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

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
import com.pelbera.payapp.model.imp.MyLinkSvImp_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.seller.Adapter.MyLinkListAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class MyLinkListFragment_ extends MyLinkListFragment implements ViewFinder, ViewBindingHost {

    /**
     * Root of this fragment's view. It is null before onCreateView and after onDestroyView, and
     * find returns null while it is.
     */
    private View rootView;
    private final InjectionScope lifecycleHelper = new InjectionScope();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();

    /**
     * getActivity() supplies the context for every singleton, so this must run while the fragment
     * is attached, as it is during onCreate. The list adapter also receives this fragment as its
     * second argument.
     */
    private void injectDependencies(Bundle bundle) {
        InjectionScope.bind(this);
        this.application = MyApplication_.getInstance();
        this.themeCont = ThemeController_.getInstance(getActivity());
        this.activityMoveCont = ActivityMoveController_.getInstance(getActivity());
        this.myLinkService = MyLinkSvImp_.getInstance(getActivity());
        this.activityMoveCont = ActivityMoveController_.getInstance(getActivity());
        this.myLinkListAdapter = MyLinkListAdapter_.getInstance(getActivity(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs with this instance's scope active, then the previous scope is restored
        InjectionScope previousScope = InjectionScope.swap(lifecycleHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.swap(previousScope);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself; a view supplied by the base class is used as is.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_mylink_list, container, false);
        }
        return rootView;
    }

    @Override
    public void bindViews(ViewFinder finder) {
        this.listView = (CommonListView) finder.find(R.id.listView);
        this.noDataLayout = (LinearLayout) finder.find(R.id.noDataLl);
        View myLinkRegistBtn = finder.find(R.id.myLinkRegistBtn);
        if (myLinkRegistBtn != null) {
            myLinkRegistBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLinkListFragment_.this.onMyLinkRegistClick();
                }
            });
        }
        // initViews runs only after the list, the empty-state layout and the register listener are
        // in place.
        initViews();
    }

    /**
     * Clears the root and the view-bound fields so the fragment, which can outlive its view, keeps
     * no destroyed widgets; find returns null until a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        this.listView = null;
        this.noDataLayout = null;
    }

    @Override
    public <T extends View> T find(int id) {
        // Unchecked cast to the caller's requested type; without a root, every lookup yields null
        // instead of throwing.
        return (rootView == null)? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        lifecycleHelper.attach(this);
    }

    /**
     * Takes its building behaviour entirely from FragmentBuilder, typed to produce a
     * MyLinkListFragment.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MyLinkListFragment> {}
}
