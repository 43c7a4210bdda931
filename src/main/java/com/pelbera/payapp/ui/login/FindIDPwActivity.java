/*
 * Help screen for a forgotten id or password. The two find buttons open URLs from string resources
 * through SystemLib.openWeb, the call row dials the customer-center number resource, and the back
 * row or the back key closes the screen.
 */
package com.pelbera.payapp.ui.login;

import android.content.Context;
import android.os.Bundle;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityFindIdpwBinding;
import com.pelbera.payapp.lib.SystemLib;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FindIDPwActivity extends Hilt_FindIDPwActivity {

    /**
     * Kept so the click handlers can reach resources and SystemLib with the activity as Context.
     */
    private Context context = this;
    private ActivityFindIdpwBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindIdpwBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.backRl.setOnClickListener(view -> {
            backRlAction();
        });

        binding.callLl.setOnClickListener(view -> {
            callLlAction();
        });

        binding.findIdPaBtn.setOnClickListener(view -> {
            findIdPaBtnAction();
        });

        binding.findPwPaBtn.setOnClickListener(view -> {
            findPwPaBtnAction();
        });
    }


    @Override
    public void onBackPressed() {
        // finish after the default back handling makes sure the screen closes.
        super.onBackPressed();
        finish();
    }

    public void backRlAction() {
        finish();
    }


    public void callLlAction() {
        SystemLib.tell(context, context.getString(R.string.str_call_center_number));
    }

    public void findIdPaBtnAction(){
        openWebPage(context.getString(R.string.find_id_url));
    }

    public void findPwPaBtnAction(){
        openWebPage(context.getString(R.string.find_pw_url));
    }

    /**
     * Both find actions go through here, so a change to how pages open applies to both.
     */
    private void openWebPage(String url) {
        SystemLib.openWeb(context, url);
    }
}
