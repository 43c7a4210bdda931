/*
 * Expandable notice row that shows a title, a date and a hidden body. Tapping the header toggles
 * the body and swaps the arrow icon to match. bind fills the texts and stores a listener whose
 * interface declares no methods.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterNoticeListBinding;
import com.pelbera.payapp.model.data.NoticeData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class NoticeListAdapterView extends BaseJWLinearLayout {
    Context context;
    private AdapterNoticeListBinding binding;
    public NoticeListAdapterView(@NonNull Context   context) {
        super(context);
        this.context = context;
        binding = AdapterNoticeListBinding.inflate(LayoutInflater.from(context), this, true);

        // The click handler is set once here and acts only on this row's own views, so it needs no
        // bound data.
        binding.noticLl.setOnClickListener(v -> {
            noticLlAction();
        });
    }

    public void bind(NoticeData com, IEventListener listener) {
        init(com);
        this.listener = listener;
    }

    public void noticLlAction() {
        binding.noticeContentLl.setVisibility(binding.noticeContentLl.getVisibility() == View.VISIBLE? View.GONE : View.VISIBLE);

        binding.upDownIv.setImageDrawable(context.getResources().getDrawable(binding.noticeContentLl.getVisibility() == View.VISIBLE? R.drawable.down : R.drawable.up));
    }


    protected IEventListener listener;
    public interface IEventListener {
    }

    private void init(NoticeData com) {
        // The title is always shown with the fixed notice label in front of it.
        binding.noticeTitleTv.setText("[공지] "+com.getTitle());
        binding.noticeDateTv.setText(com.getListdate());
        binding.noticeContentTv.setText(com.getContent());
    }



}
