/*
 * Renders one button of a bottom action sheet and reports taps to a caller-supplied listener,
 * passing the button's current label as the tag.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.controller.ActivityMoveController;
import com.pelbera.payapp.databinding.AdapterDialogBottomActionSheetBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;

import javax.inject.Inject;

public class DialogBottomActionSheetAdapterView extends BaseJWLinearLayout {
  Context context;
  private AdapterDialogBottomActionSheetBinding binding;

  public DialogBottomActionSheetAdapterView(Context context) {
    super(context);
    this.context = context;
    this.binding =
        AdapterDialogBottomActionSheetBinding.inflate(LayoutInflater.from(context), this, true);
    // The click handler is wired at construction, but the listener only arrives through bind, so
    // bind must run before the button can be tapped.
    this.binding.actionSheetBtn.setOnClickListener(i -> actionSheetBtnAction());
    // The controller is resolved from the application's Hilt entry point; the @Inject field can
    // also be filled by its members injector.
    activityMoveCont =
        EntryPointAccessors.fromApplication(
                context.getApplicationContext(), PayappEntryPoint.class)
            .getActivityMoveController();
  }

  @Inject ActivityMoveController activityMoveCont;

  public void bind(String s, IEventListener listener) {
    this.binding.actionSheetBtn.setText(s);
    this.listener = listener;
  }

  protected IEventListener listener;

  public interface IEventListener {
    void selected(String tag);
  }

  /**
   * The tag is whatever text bind put on the button, so the label doubles as the identifier the
   * listener receives.
   */
  public void actionSheetBtnAction() {
    listener.selected(this.binding.actionSheetBtn.getText().toString());
  }
}
