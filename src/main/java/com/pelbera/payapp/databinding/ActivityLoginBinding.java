/*
 * Binds the eleven required children of the activity_login layout to public final fields, with a
 * RelativeLayout as root. The children are two EditTextViewGroup instances, two check boxes, four
 * text views and three PayappButton instances. inflate creates the layout and hands its root to
 * bind. bind finds each child by id in a fixed order and passes them to the private constructor,
 * or throws a NullPointerException naming the first id not found. Because the constructor is
 * private, instances come only from bind, so every field is non-null once a binding exists.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

/**
 * 디스크립션 : 로그인 화면
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, and getRoot returns that type, so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox autoLoginChk;

    @NonNull
    public final TextView callCustomerCenterTv;

    @NonNull
    public final TextView faqTv;

    /**
     * Declared as TextView, so the layout element with this id must be a TextView or a subclass
     * for bind's assignment to succeed.
     */
    @NonNull
    public final TextView findIdPwBtn;

    @NonNull
    public final TextView howToUseTv;

    @NonNull
    public final EditTextViewGroup idEvg;

    @NonNull
    public final PayappButton joinPaBtn;

    @NonNull
    public final PayappButton loginPaBtn;

    @NonNull
    public final EditTextViewGroup pwEvg;

    @NonNull
    public final CheckBox saveIdChk;

    @NonNull
    public final PayappButton subLoginPaBtn;

    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox autoLoginChk,
            @NonNull TextView callCustomerCenterTv, @NonNull TextView faqTv,
            @NonNull TextView findIdPwBtn, @NonNull TextView howToUseTv,
            @NonNull EditTextViewGroup idEvg, @NonNull PayappButton joinPaBtn,
            @NonNull PayappButton loginPaBtn, @NonNull EditTextViewGroup pwEvg,
            @NonNull CheckBox saveIdChk, @NonNull PayappButton subLoginPaBtn) {
        this.rootView = rootView;
        this.autoLoginChk = autoLoginChk;
        this.callCustomerCenterTv = callCustomerCenterTv;
        this.faqTv = faqTv;
        this.findIdPwBtn = findIdPwBtn;
        this.howToUseTv = howToUseTv;
        this.idEvg = idEvg;
        this.joinPaBtn = joinPaBtn;
        this.loginPaBtn = loginPaBtn;
        this.pwEvg = pwEvg;
        this.saveIdChk = saveIdChk;
        this.subLoginPaBtn = subLoginPaBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller attaches getRoot itself, for example with
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so that inflate returns the layout root rather than parent. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Each failing lookup breaks to the shared error code, and the order fixes which id is
        // reported. With both pwEvg and saveIdChk missing, only pwEvg is named.
        missingId: {
            id = R.id.autoLoginChk;
            // findChildViewById searches rootView's descendants. A match of another class fails
            // with ClassCastException at this assignment, not at the null check.
            CheckBox autoLoginChk = ViewBindings.findChildViewById(rootView, id);
            if (autoLoginChk == null) {
                break missingId;
            }

            id = R.id.callCustomerCenterTv;
            TextView callCustomerCenterTv = ViewBindings.findChildViewById(rootView, id);
            if (callCustomerCenterTv == null) {
                break missingId;
            }

            id = R.id.faqTv;
            TextView faqTv = ViewBindings.findChildViewById(rootView, id);
            if (faqTv == null) {
                break missingId;
            }

            id = R.id.findIdPwBtn;
            TextView findIdPwBtn = ViewBindings.findChildViewById(rootView, id);
            if (findIdPwBtn == null) {
                break missingId;
            }

            id = R.id.howToUseTv;
            TextView howToUseTv = ViewBindings.findChildViewById(rootView, id);
            if (howToUseTv == null) {
                break missingId;
            }

            id = R.id.idEvg;
            EditTextViewGroup idEvg = ViewBindings.findChildViewById(rootView, id);
            if (idEvg == null) {
                break missingId;
            }

            id = R.id.joinPaBtn;
            PayappButton joinPaBtn = ViewBindings.findChildViewById(rootView, id);
            if (joinPaBtn == null) {
                break missingId;
            }

            id = R.id.loginPaBtn;
            PayappButton loginPaBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginPaBtn == null) {
                break missingId;
            }

            id = R.id.pwEvg;
            EditTextViewGroup pwEvg = ViewBindings.findChildViewById(rootView, id);
            if (pwEvg == null) {
                break missingId;
            }

            id = R.id.saveIdChk;
            CheckBox saveIdChk = ViewBindings.findChildViewById(rootView, id);
            if (saveIdChk == null) {
                break missingId;
            }

            id = R.id.subLoginPaBtn;
            PayappButton subLoginPaBtn = ViewBindings.findChildViewById(rootView, id);
            if (subLoginPaBtn == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a RelativeLayout; otherwise
            // ClassCastException is thrown.
            return new ActivityLoginBinding((RelativeLayout) rootView, autoLoginChk,
                    callCustomerCenterTv, faqTv, findIdPwBtn, howToUseTv, idEvg, joinPaBtn,
                    loginPaBtn, pwEvg, saveIdChk, subLoginPaBtn);
        }
        // id still holds the failing lookup's id, and getResourceName gives the package:id/name
        // form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
