/*
 * Base LinearLayout that gets MyApplication, ThemeController and ActivityMoveController in both
 * constructors. It re-reads the input-way type on every draw. A subscription from
 * subscribeWhileAttached is tied to window attachment: it is taken on attach and released on
 * detach.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pelbera.payapp.MyApplication;
import com.pelbera.payapp.controller.ActivityMoveController;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import dagger.hilt.android.EntryPointAccessors;
import rx.Subscription;

/**
 * LinearLayout관련 기본 클래스
 */
public class BaseJWLinearLayout extends LinearLayout {
    //-----------------------------------------------------------------//
    protected ActivityMoveController activityMoveCont;
    //-----------------------------------------------------------------//

    /** 앱최상위 영역에서 접근 하기 위해 활용 하는 class **/
    protected MyApplication application;
    protected ThemeController themeCont;
    protected AppInputWayType appInputWayType;

    /**
     * The input-way type is refreshed each time the view draws, so it follows changes in
     * MyApplication.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //입력방식 초기화.
        appInputWayType = application.getAppInputWayType();
    }

    public BaseJWLinearLayout(Context context) {
        super(context);
        init(context);
    }
    public BaseJWLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context){
        // The cast requires the application context to be MyApplication.
        application = (MyApplication) context.getApplicationContext();
        PayappEntryPoint payappEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        themeCont = payappEntryPoint.getThemeController();
        activityMoveCont = payappEntryPoint.getActivityMoveController();
    }

    /**
     * Holds the current subscription from attach until detach.
     */
    private Subscription attachedSubscription;

    /**
     * Called on attach; the subscription it returns is released on detach, so a row that the list
     * drops stops being updated. Null keeps the view unsubscribed.
     */
    protected Subscription subscribeWhileAttached() {
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check stops a second attach without a detach from subscribing twice.
        if (attachedSubscription == null) {
            attachedSubscription = subscribeWhileAttached();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (attachedSubscription != null) {
            // Released before the framework detach, and cleared so a later attach subscribes
            // again.
            attachedSubscription.unsubscribe();
            attachedSubscription = null;
        }
        super.onDetachedFromWindow();
    }

    /** Set-up hook for subclasses; they call it themselves once their fields are read. */
    protected void init() {
    }
    /**
     * Hides the keyboard for this view's window token; any exception from the lookup is caught and
     * ignored.
     */
    public void hideAllKeyboard(Context activity) {
        try {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindowToken(), 0);
        }catch(Exception oe){
        }
    }
}
