/*
 * View binding for the ocr_platform_view layout, pairing its LinearLayout root with the required
 * OCRModuleViewGroup child ocrModuleVG. bind is where every instance is built: it finds the child
 * by ID, throws NullPointerException carrying the ID's resource name when the child is missing,
 * and casts the given view to LinearLayout, so callers must pass that layout's root.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.paymentLib.ocr.OCRModuleViewGroup;

public final class OcrPlatformViewBinding {

    @NonNull
    public final OCRModuleViewGroup ocrModuleVG;

    @NonNull
    private final LinearLayout rootView;

    private OcrPlatformViewBinding(@NonNull LinearLayout linearLayout, @NonNull OCRModuleViewGroup ocrModuleViewGroup) {
        this.rootView = linearLayout;
        this.ocrModuleVG = ocrModuleViewGroup;
    }

    @NonNull
    public static OcrPlatformViewBinding bind(@NonNull View view) {
        OCRModuleViewGroup ocrModuleViewGroup = ViewBindings.findChildViewById(view, R.id.ocrModuleVG);
        if (ocrModuleViewGroup != null) {
            return new OcrPlatformViewBinding((LinearLayout) view, ocrModuleViewGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ocrModuleVG)));
    }

    @NonNull
    public static OcrPlatformViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the LinearLayout from getRoot_2 widened to View.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public static OcrPlatformViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches on its own; attachment happens through addView only when
        // attachToParent is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.ocr_platform_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot_2() {
        return this.rootView;
    }
}
