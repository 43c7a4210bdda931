/*
 * View binding for the ocr_module_view_group layout, holding its RelativeLayout root and the
 * required FrameLayout child cameraViewRect. Both inflate overloads end in bind, which looks the
 * child up by ID and throws NullPointerException naming that ID if it is absent, so a built
 * binding always holds both views.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class OcrModuleViewGroupBinding {

    @NonNull
    public final FrameLayout cameraViewRect;

    @NonNull
    private final RelativeLayout rootView;

    private OcrModuleViewGroupBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.cameraViewRect = frameLayout;
    }

    @NonNull
    public static OcrModuleViewGroupBinding bind(@NonNull View view) {
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.cameraViewRect);
        if (frameLayout != null) {
            // The cast assumes the given view is this layout's RelativeLayout root; any other root
            // type fails with ClassCastException.
            return new OcrModuleViewGroupBinding((RelativeLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cameraViewRect)));
    }

    @NonNull
    public static OcrModuleViewGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public static OcrModuleViewGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach; the view is added by hand only when attachToParent
        // is true, which then needs a non-null viewGroup. The one-argument overload passes null
        // and false, so it never adds.
        View inflate = layoutInflater.inflate(R.layout.ocr_module_view_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot_2() {
        return this.rootView;
    }
}
