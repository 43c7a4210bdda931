/*
 * Extends BaseJWFragment and assigns the application, theme controller and activity-move
 * controller before the parent's V runs, with this class's InjectionScope entered meanwhile. The
 * view returned by Z is kept as rootView, inject runs after the parent's u0, and c0 clears
 * rootView. As a result, findView finds views only between Z and c0.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsania.mi.ocr.FragmentBuilder;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

import java.util.HashMap;
import java.util.Map;

public final class BaseJWFragment_
    extends BaseJWFragment
  implements ViewFinder
{

    private View rootView;
    private final InjectionScope injectionHelper = new InjectionScope();
    private final Map<Class<?>, Object> instanceCache = new HashMap<Class<?>, Object>();

    @Override
    public void V(Bundle savedInstanceState) {
        // The previous scope is restored after super.V, so this scope is current only for service
        // setup and the parent's V.
        InjectionScope oldScope = InjectionScope.enter(injectionHelper);
        injectServices(savedInstanceState);
        super.V(savedInstanceState);
        InjectionScope.enter(oldScope);
    }

    @Override
    public void c0() {
        super.c0();
        // Dropping the reference after the parent's c0 makes findView return null instead of
        // searching a stale view tree.
        rootView = null;
    }

    @Override
    public void u0(View view, Bundle savedInstanceState) {
        super.u0(view, savedInstanceState);
        injectionHelper.inject(this);
    }

    @Override
    public View Z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the parent's Z returns null, rootView stays null and findView returns null for every
        // id.
        rootView = super.Z(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Also true before Z has run or after c0, so callers must handle a null result.
        if ((rootView == null)) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<BaseJWFragment_.FragmentBuilder_, BaseJWFragment>
    {


    }

    private void injectServices(Bundle savedInstanceState) {
        application = MyApplication_.getInstance();
        // Both controllers are built from getActivity(); unlike the activity class, no account
        // info is assigned here.
        themeCont = ThemeController_.getInstance(getActivity());
        activityMoveCont = ActivityMoveController_.getInstance(getActivity());
    }

}
