/*
 * Binds the adapter_notice_list layout to typed fields. The LinearLayout root is also exposed as
 * linkGoodContainer, alongside two nested LinearLayouts, three TextViews and one ImageView found
 * by id. Both inflate overloads produce the layout root and pass it to bind. bind checks the six
 * children in a fixed order and calls the private constructor only once all were found. The first
 * child that cannot be found becomes a NullPointerException carrying its resource name.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class AdapterNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linkGoodContainer;

  @NonNull
  public final LinearLayout noticLl;

  @NonNull
  public final LinearLayout noticeContentLl;

  @NonNull
  public final TextView noticeContentTv;

  @NonNull
  public final TextView noticeDateTv;

  @NonNull
  public final TextView noticeTitleTv;

  @NonNull
  public final ImageView upDownIv;

  private AdapterNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linkGoodContainer, @NonNull LinearLayout noticLl,
      @NonNull LinearLayout noticeContentLl, @NonNull TextView noticeContentTv,
      @NonNull TextView noticeDateTv, @NonNull TextView noticeTitleTv,
      @NonNull ImageView upDownIv) {
    this.rootView = rootView;
    this.linkGoodContainer = linkGoodContainer;
    this.noticLl = noticLl;
    this.noticeContentLl = noticeContentLl;
    this.noticeContentTv = noticeContentTv;
    this.noticeDateTv = noticeDateTv;
    this.noticeTitleTv = noticeTitleTv;
    this.upDownIv = upDownIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root rather than
    // the parent. Attaching is done afterwards by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoticeListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root itself fills the linkGoodContainer field, so that field has no lookup; a root of
      // any other type throws a ClassCastException here.
      LinearLayout linkGoodContainer = (LinearLayout) rootView;

      id = R.id.noticLl;
      LinearLayout noticLl = ViewBindings.findChildViewById(rootView, id);
      if (noticLl == null) {
        break missingId;
      }

      id = R.id.noticeContentLl;
      LinearLayout noticeContentLl = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentLl == null) {
        break missingId;
      }

      id = R.id.noticeContentTv;
      TextView noticeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentTv == null) {
        break missingId;
      }

      id = R.id.noticeDateTv;
      TextView noticeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDateTv == null) {
        break missingId;
      }

      id = R.id.noticeTitleTv;
      TextView noticeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitleTv == null) {
        break missingId;
      }

      // upDownIv is looked up last, so it is reported as missing only when all five earlier
      // children were found.
      id = R.id.upDownIv;
      ImageView upDownIv = ViewBindings.findChildViewById(rootView, id);
      if (upDownIv == null) {
        break missingId;
      }

      return new AdapterNoticeListBinding((LinearLayout) rootView, linkGoodContainer, noticLl,
          noticeContentLl, noticeContentTv, noticeDateTv, noticeTitleTv, upDownIv);
    }
    // If noticLl exists but noticeContentLl does not, the lookups stop after two ids and the
    // message names noticeContentLl. Later views such as upDownIv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
