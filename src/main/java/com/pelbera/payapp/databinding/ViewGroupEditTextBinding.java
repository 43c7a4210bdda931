/*
 * Wraps the view tree of the view_group_edit_text layout, which has an EditText, title, star,
 * counter and won labels, a delete ImageView, containers, and two underline views. The underlines
 * are themselves wrapped in ViewLineMiddleBinding instances. inflate builds the tree and defers to
 * bind. bind looks up each child by id in a fixed order, and for the two underline ids it passes
 * the found view to ViewLineMiddleBinding.bind. A failure in either step stops construction. The
 * root is reused as mainLl, and all references are final once the private constructor runs.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

/**
 * View가 바인드한 객체의 Binding을 담당하는 Class
 *
 * View가 바인드한 객체를 클래스 형식으로 관리합니다.
 *
 */
public final class ViewGroupEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the child view found under R.id.allUnderlineView, not the view
   * itself; reach the view through that binding.
   */
  @NonNull
  public final ViewLineMiddleBinding allUnderlineView;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final ImageView deleteIv;

  /**
   * A second ViewLineMiddleBinding, built from a different id than allUnderlineView, so the two
   * wrap distinct views.
   */
  @NonNull
  public final ViewLineMiddleBinding etUnderlineView;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView starTv;

  /**
   * The only editable field in this binding; the surrounding TextViews and ImageView are separate
   * children found by their own ids.
   */
  @NonNull
  public final EditText textEt;

  @NonNull
  public final TextView textEtCntTv;

  @NonNull
  public final LinearLayout titleAreaLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView wonTv;

  /**
   * Two parameters are ViewLineMiddleBinding, and several are TextView or LinearLayout, so the
   * argument order in bind must match this order exactly, or same-typed views get swapped without
   * a compile error.
   */
  private ViewGroupEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLineMiddleBinding allUnderlineView, @NonNull LinearLayout containerLl,
      @NonNull ImageView deleteIv, @NonNull ViewLineMiddleBinding etUnderlineView,
      @NonNull LinearLayout mainLl, @NonNull TextView starTv, @NonNull EditText textEt,
      @NonNull TextView textEtCntTv, @NonNull LinearLayout titleAreaLl, @NonNull TextView titleTv,
      @NonNull TextView wonTv) {
    this.rootView = rootView;
    this.allUnderlineView = allUnderlineView;
    this.containerLl = containerLl;
    this.deleteIv = deleteIv;
    this.etUnderlineView = etUnderlineView;
    this.mainLl = mainLl;
    this.starTv = starTv;
    this.textEt = textEt;
    this.textEtCntTv = textEtCntTv;
    this.titleAreaLl = titleAreaLl;
    this.titleTv = titleTv;
    this.wonTv = wonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root; attaching to
    // parent, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.view_group_edit_text, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.allUnderlineView;
      // Fetched as a plain View because it is handed on to another binding's bind rather than
      // stored directly.
      View allUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (allUnderlineView == null) {
        break missingId;
      }
      // This runs right after the null check, so any exception thrown inside
      // ViewLineMiddleBinding.bind ends this bind before containerLl is looked up.
      ViewLineMiddleBinding binding_allUnderlineView = ViewLineMiddleBinding.bind(allUnderlineView);

      id = R.id.containerLl;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.etUnderlineView;
      // If allUnderlineView was present but this id is absent, the message names etUnderlineView,
      // because id was reassigned just above.
      View etUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (etUnderlineView == null) {
        break missingId;
      }
      // A separate ViewLineMiddleBinding instance is made for this child, independent of
      // binding_allUnderlineView.
      ViewLineMiddleBinding binding_etUnderlineView = ViewLineMiddleBinding.bind(etUnderlineView);

      // The root is cast here; a non-LinearLayout root throws ClassCastException before starTv and
      // the later ids are checked.
      LinearLayout mainLl = (LinearLayout) rootView;

      id = R.id.starTv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.textEt;
      // The generic lookup casts to EditText at this assignment, so a different widget type under
      // textEt throws ClassCastException.
      EditText textEt = ViewBindings.findChildViewById(rootView, id);
      if (textEt == null) {
        break missingId;
      }

      id = R.id.textEtCntTv;
      TextView textEtCntTv = ViewBindings.findChildViewById(rootView, id);
      if (textEtCntTv == null) {
        break missingId;
      }

      id = R.id.titleAreaLl;
      LinearLayout titleAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (titleAreaLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wonTv;
      TextView wonTv = ViewBindings.findChildViewById(rootView, id);
      if (wonTv == null) {
        break missingId;
      }

      // The nested bindings, not the raw underline views, are passed, which matches the field
      // types.
      return new ViewGroupEditTextBinding((LinearLayout) rootView, binding_allUnderlineView,
          containerLl, deleteIv, binding_etUnderlineView, mainLl, starTv, textEt, textEtCntTv,
          titleAreaLl, titleTv, wonTv);
    }
    // id holds whichever id was assigned last before the break, including either underline id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
