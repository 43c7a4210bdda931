/*
 * Offers an agree button and a skip button in a plain Android Dialog with a transparent window,
 * reports which one was pressed through IEventListener, and then closes. The layout is inflated in
 * the constructor but attached only in onCreate.
 */
package com.pelbera.payapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityPermissionBinding;

public class DialogPermission extends Dialog implements View.OnClickListener {

    private Context context;
    protected IEventListener listener;
    private ActivityPermissionBinding binding;

    public DialogPermission(Context context, IEventListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        binding = ActivityPermissionBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Clearing the window background leaves only the layout's own drawing visible around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.skipPaBtn.setOnClickListener(this);
        binding.agreePaBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only agreePaBtn yields true; skipPaBtn, the only other view registered here, yields
        // false.
        Boolean isAgree = v.getId() == R.id.agreePaBtn;
        listener.isDone(isAgree);
        dismiss();
    }

    public interface IEventListener {
        void isDone(Boolean isAgree);
    }
}
