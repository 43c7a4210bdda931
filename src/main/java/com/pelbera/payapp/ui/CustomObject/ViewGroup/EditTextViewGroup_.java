/*
 * Subclass of EditTextViewGroup that assigns its singletons in the constructor, inflates the edit
 * text layout into itself once, and passes itself to viewNotifier.a. c finds the containers, text
 * field, labels, counter and underline views through vf.d. It then hooks three inputs to parent
 * methods: a click on deleteIv, focus changes on textEt, and text changes on the same field.
 * initEditTextViews runs last, after all listeners are in place.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class EditTextViewGroup_ extends EditTextViewGroup
  implements wz, zh0
{
  private final ai0 viewNotifier = new ai0();
  private boolean alreadyInflated = false;

  public EditTextViewGroup_(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    injectDependencies();
  }

  private void injectDependencies()
  {
    // Swap in this view's notifier while registering, then restore the previous one
    ai0 previousNotifier = ai0.c(viewNotifier);
    ai0.b(this);
    this.myApplication = MyApplication_.getInstance();
    this.themeController = ThemeController_.getInstance(getContext());
    this.activityMoveController = ActivityMoveController_.getInstance(getContext());
    ai0.c(previousNotifier);
  }

  public void c(wz vf)
  {
    this.mainLl = vf.d(R.id.mainLl);
    this.containerLl = vf.d(R.id.containerLl);
    this.titleAreaLl = vf.d(R.id.titleAreaLl);
    // Explicit cast to EditText, while the other lookups rely on the generic return type of d.
    this.textEt = ((EditText)vf.d(R.id.textEt));
    this.titleTv = vf.d(R.id.titleTv);
    this.starTv = vf.d(R.id.starTv);
    this.wonTv = vf.d(R.id.wonTv);
    this.textEtCntTv = vf.d(R.id.textEtCntTv);
    this.allUnderlineView = vf.d(R.id.allUnderlineView);
    this.etUnderlineView = vf.d(R.id.etUnderlineView);
    ImageView view_deleteIv = vf.d(R.id.deleteIv);
    // deleteIv is held in a local as well as the field, so the listener is attached to the same
    // reference that was checked for null.
    this.deleteIv = view_deleteIv;
    EditText view_textEt;

    if(view_deleteIv!=null){
      view_deleteIv.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
          EditTextViewGroup_.this.deleteIvAction();
        }
      });
    }

    view_textEt = this.textEt;

    if(view_textEt!=null){
      // Focus changes pass both the view and the new focus state through to the parent unchanged.
      view_textEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        public void onFocusChange(View view, boolean hasFocus) {
          EditTextViewGroup_.this.onTextEtFocusChanged(view, hasFocus);
        }
      });
    }

    // Same id as textEt, looked up again as a TextView. This final reference is the one the text
    // watcher hands to onTextEtChanged.
    final TextView view_textEt1 = vf.d(R.id.textEt);

    if(view_textEt1!=null){
      view_textEt1.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // The argument order differs from the callback's: the parent receives the text, the
          // view, then before, start and count.
          EditTextViewGroup_.this.onTextEtChanged(s, view_textEt1, before, start, count);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      });
    }
    // Runs after every listener is attached, so changes the parent makes to the field here are
    // seen by the watcher.
    initEditTextViews();
  }

  public <T extends View> T d(int id)
  {
    return findViewById(id);
  }

  public void onFinishInflate()
  {
    if (!this.alreadyInflated) {
      this.alreadyInflated = true;
      // Passing this as the root makes the layout's views children of this group, which is where d
      // searches.
      inflate(getContext(), R.layout.view_group_edit_text, this);
      this.viewNotifier.a(this);
    }
    super.onFinishInflate();
  }
}
