/*
 * Binds the views of the dialog_sub_account_search layout into one object with a typed public
 * field for each required view. Callers reach the radio buttons, calendar group, selector groups
 * and text-entry groups through those fields instead of calling findViewById themselves. Both
 * inflate methods hand the new root to bind, which looks up all eleven child views by id and calls
 * the private constructor only when every lookup succeeded. A caller gets either a fully populated
 * object or an exception.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelectCalendarViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;

public final class DialogSubAccountSearchBinding implements ViewBinding {
  /**
   * The layout's top view, private and reached only through getRoot; bind casts the passed view to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final EditTextViewGroup buyerPhoneEvg;

  @NonNull
  public final SelectCalendarViewGroup dateSCVg;

  @NonNull
  public final RadioButton impossibleRb;

  @NonNull
  public final SelecterViewGroup largeSvg;

  @NonNull
  public final RadioGroup loginRg;

  @NonNull
  public final SelecterViewGroup mediumSvg;

  @NonNull
  public final EditTextViewGroup nameEvg;

  @NonNull
  public final RadioButton possibleRb;

  @NonNull
  public final SelecterViewGroup rankSvg;

  @NonNull
  public final SelecterViewGroup smallSvg;

  /**
   * Private, and called only from bind after every lookup returned non-null, so each final field
   * of a built instance holds a found view.
   */
  private DialogSubAccountSearchBinding(@NonNull LinearLayout rootView, @NonNull RadioButton allRb,
      @NonNull EditTextViewGroup buyerPhoneEvg, @NonNull SelectCalendarViewGroup dateSCVg,
      @NonNull RadioButton impossibleRb, @NonNull SelecterViewGroup largeSvg,
      @NonNull RadioGroup loginRg, @NonNull SelecterViewGroup mediumSvg,
      @NonNull EditTextViewGroup nameEvg, @NonNull RadioButton possibleRb,
      @NonNull SelecterViewGroup rankSvg, @NonNull SelecterViewGroup smallSvg) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.buyerPhoneEvg = buyerPhoneEvg;
    this.dateSCVg = dateSCVg;
    this.impossibleRb = impossibleRb;
    this.largeSvg = largeSvg;
    this.loginRg = loginRg;
    this.mediumSvg = mediumSvg;
    this.nameEvg = nameEvg;
    this.possibleRb = possibleRb;
    this.rankSvg = rankSvg;
    this.smallSvg = smallSvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the inflated root, and bind needs the layout's own root; parent is still passed so the
    // root's layout params fit that container.
    View root = inflater.inflate(R.layout.dialog_sub_account_search, parent, false);
    // Attaching is done by hand afterward; a true flag requires a non-null parent, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubAccountSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order with id set before each one. If allRb exists but
      // buyerPhoneEvg does not, the break leaves id equal to R.id.buyerPhoneEvg, only that first
      // absent view is reported, and the later lookups never run.
      id = R.id.allRb;
      RadioButton allRb = ViewBindings.findChildViewById(rootView, id);
      if (allRb == null) {
        break missingId;
      }

      id = R.id.buyerPhoneEvg;
      EditTextViewGroup buyerPhoneEvg = ViewBindings.findChildViewById(rootView, id);
      if (buyerPhoneEvg == null) {
        break missingId;
      }

      id = R.id.dateSCVg;
      SelectCalendarViewGroup dateSCVg = ViewBindings.findChildViewById(rootView, id);
      if (dateSCVg == null) {
        break missingId;
      }

      id = R.id.impossibleRb;
      RadioButton impossibleRb = ViewBindings.findChildViewById(rootView, id);
      if (impossibleRb == null) {
        break missingId;
      }

      id = R.id.largeSvg;
      SelecterViewGroup largeSvg = ViewBindings.findChildViewById(rootView, id);
      if (largeSvg == null) {
        break missingId;
      }

      id = R.id.loginRg;
      RadioGroup loginRg = ViewBindings.findChildViewById(rootView, id);
      if (loginRg == null) {
        break missingId;
      }

      id = R.id.mediumSvg;
      SelecterViewGroup mediumSvg = ViewBindings.findChildViewById(rootView, id);
      if (mediumSvg == null) {
        break missingId;
      }

      id = R.id.nameEvg;
      EditTextViewGroup nameEvg = ViewBindings.findChildViewById(rootView, id);
      if (nameEvg == null) {
        break missingId;
      }

      id = R.id.possibleRb;
      RadioButton possibleRb = ViewBindings.findChildViewById(rootView, id);
      if (possibleRb == null) {
        break missingId;
      }

      id = R.id.rankSvg;
      SelecterViewGroup rankSvg = ViewBindings.findChildViewById(rootView, id);
      if (rankSvg == null) {
        break missingId;
      }

      id = R.id.smallSvg;
      SelecterViewGroup smallSvg = ViewBindings.findChildViewById(rootView, id);
      if (smallSvg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new DialogSubAccountSearchBinding((LinearLayout) rootView, allRb, buyerPhoneEvg,
          dateSCVg, impossibleRb, largeSvg, loginRg, mediumSvg, nameEvg, possibleRb, rankSvg,
          smallSvg);
    }
    // Turns the numeric id into its resource name, such as "com.pelbera.payapp:id/nameEvg", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
