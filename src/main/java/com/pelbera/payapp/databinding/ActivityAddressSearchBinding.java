/*
 * Holds typed references to the address search screen's views: a LinearLayout root, a progress
 * bar, the common title bar and a WebView. inflate builds the tree from activity_address_search
 * and hands it to bind. bind looks up each child by ID in turn and creates the binding only when
 * all three exist; otherwise it reports the first missing ID by resource name in a
 * NullPointerException.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

public final class ActivityAddressSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final CommonTitleBar titleBarVg;

  @NonNull
  public final WebView webView;

  private ActivityAddressSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull CommonTitleBar titleBarVg,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.titleBarVg = titleBarVg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so bind always receives the
    // layout's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so breaking out of this labeled block leaves id
    // naming the view that was not found; a missing webView, for example, leaves id at
    // R.id.webView.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new ActivityAddressSearchBinding((LinearLayout) rootView, progressbar, titleBarVg,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
