/*
 * Shows the app POS guide screen. Closing it records, for the logged-in user, that the guide was
 * seen, then opens the payment request for the APPPOS type and finishes.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment;

import android.os.Bundle;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityAppposGuideBinding;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import javax.inject.Inject;

/*****************************************************************************
 앱포스 안내 화면
 *******************************************************************************/
public class AppposGuideActivity extends Hilt_AppposGuideActivity {

    private ActivityAppposGuideBinding binding;

    @Inject
    MySharedPref mySharedPref;
    @Inject
    AccountInfo accountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppposGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.str_apppos_guide_title), false, false);
        binding.closePaBtn.setOnClickListener(view -> closeBtnAction());
    }

    /**
     * The flag is stored before navigating, so ReaderPaymentActivity sends that user's later
     * APPPOS clicks straight to the payment request. finish removes this screen so that back does
     * not return to it.
     */
    public void closeBtnAction() {
        mySharedPref.setApposGuideShow(accountInfo.getLoginResultWithRestart().getLoginUserId());
        activityMoveCont.goRequestPayment(this, themeCont,PayWayType.APPPOS,true);
        finish();
    }
}
