/*
 * Base fragment that gets ActivityMoveController and ThemeController from the Hilt entry point in
 * onAttach. In onCreate it caches MyApplication and its input-way type. Because onAttach runs
 * before onCreate, subclasses can use both controllers from onCreate on.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelbera.payapp.MyApplication;
import com.pelbera.payapp.controller.ActivityMoveController;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Fragment 기본 클래스
 *
 *
 */
public class BaseJWFragment extends Fragment {
    //-----------------------------------------------------------------//
    protected ActivityMoveController activityMoveCont;
    protected ThemeController themeCont;
    //-----------------------------------------------------------------//

    //------------------------------------------------------------------//
    /** 앱최상위 영역에서 접근 하기 위해 활용 하는 class **/
    protected MyApplication application;
    protected AppInputWayType appInputWayType;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Uses the context passed to onAttach, because the host activity may not be reachable yet
        // at this point.
        PayappEntryPoint payappEntryPoint = EntryPointAccessors.fromApplication(context, PayappEntryPoint.class);
        activityMoveCont = payappEntryPoint.getActivityMoveController();
        themeCont = payappEntryPoint.getThemeController();
    }

    //----------------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireActivity throws if the fragment is not attached, and the cast requires the
        // application to be MyApplication.
        application = (MyApplication) requireActivity().getApplication();
        appInputWayType = application.getAppInputWayType();
    }

    protected void hideAllKeyboard() {
        // Needs the fragment to be attached to an activity. It only hides the keyboard when a
        // focused view with a window token exists.
        if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null)
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
