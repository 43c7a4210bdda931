/*
 * Collects a handwritten signature and returns it to the caller as a Base64 string. init adds a
 * CaptureSignatureView to padRl, and that view's onProcess callback sets isSign and hides the hint
 * text; clearing resets both. Confirm returns the encoded image with RESULT_OK under the "sign"
 * extra, while close returns RESULT_CANCELED, and either one finishes the activity.
 */
package com.pelbera.payapp.ui.common.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySignPadBinding;
import com.pelbera.payapp.ui.CustomObject.CaptureSignatureView;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import dagger.hilt.android.AndroidEntryPoint;

/*
    Target. 서명 패드
*/
@AndroidEntryPoint
public class SignPadActivity extends Hilt_SignPadActivity {
    Context context;

    CaptureSignatureView mSig;
    /**
     * True only after the pad has reported drawing and has not been cleared since; confirm refuses
     * to return a signature while it is false.
     */
    boolean isSign = false;

    private ActivitySignPadBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        binding = ActivitySignPadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit("서명", false, false, false);

        binding.clearPaBtn.setOnClickListener(v -> clearPaBtnAction());
        binding.closePaBtn.setOnClickListener(v -> closePaBtnAction());
        binding.confirmPaBtn.setOnClickListener(v -> confirmPaBtnAction());

        init();
    }

    public void init() {
        binding.signPadTv.setVisibility(View.VISIBLE);

        mSig = new CaptureSignatureView(this, null, new CaptureSignatureView.IEventListener() {
            @Override public void onProcess() {
                // 서명 입력 시작 시 안내 문구 숨김
                isSign = true;
                binding.signPadTv.setVisibility(View.GONE);
            }
        });

        binding.padRl.addView(mSig);
    }

    // 초기화
    public void clearPaBtnAction() {
        isSign = false;
        // Canvas, flag and hint are reset together, so the screen matches a fresh pad.
        mSig.ClearCanvas();
        binding.signPadTv.setVisibility(View.VISIBLE);
    }

    // 닫기 버튼
    public void closePaBtnAction() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    // 서명 이미지를 Base64로 돌려줌
    public void confirmPaBtnAction() {
        if (!isSign) {
            CustomToast.customToast(context, context.getString(R.string.reqSign)); // 서명을 해주세요.
            return;
        }

        // Base64.DEFAULT inserts line breaks into long output, so the receiver gets a multi-line
        // string.
        String signBase64 = Base64.encodeToString(mSig.getBytes(), Base64.DEFAULT);

        Intent signPadIntent = new Intent();
        signPadIntent.putExtra("sign", signBase64);
        setResult(RESULT_OK, signPadIntent);

        finish();
    }
}
