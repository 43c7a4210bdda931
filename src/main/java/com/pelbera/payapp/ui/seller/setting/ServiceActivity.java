/*
 * Shows a list of related services and user guides and opens each one's page through
 * UrlOpenController. onCreate gives every entry the same click handler, and viewChangeAction picks
 * the UrlOpenController method from the clicked view's id. No entry closes this screen, so the
 * user returns here after leaving a page.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.databinding.ActivitySettingServiceBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ServiceActivity extends Hilt_ServiceActivity {

    //region @ 변수 선언
    private ActivitySettingServiceBinding binding;
    /**
     * Assigned in onCreate before any click listener can fire, and passed to every
     * UrlOpenController call.
     */
    Context context;

    /**
     * Filled through ServiceActivity_MembersInjector; every click handler depends on it being set.
     */
    @Inject UrlOpenController urlOpenCont;
    //endregion

    //region * OVERRIDE
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        this.binding = ActivitySettingServiceBinding.inflate(getLayoutInflater());
        // The binding must be inflated before the title bar and buttons below are set up, since
        // they are read from it.
        setContentView(this.binding.getRoot());

        //region * 타이틀 초기화
        binding.titleBarVg.setInit(getString(R.string.str_setting_service), false, false);
        //endregion

        //region * 버튼들 초기화
        for (View v : new View[] {
            binding.blogPayLl,
            binding.prosellLl,
            binding.picksellLl,
            binding.makeLinkLl,
            binding.automsgLl,
            binding.uCanSignLl,
            binding.joonggoLl,
            binding.danbiLl,
            binding.payappUserGuideBtn,
            binding.blogpayUserGuideBtn,
            binding.prosellGuideBtn,
            binding.uCanSignCSBtn
        }) v.setOnClickListener(onSingleClickListener -> viewChangeAction(v));
        //endregion
    }
    //endregion

    //region * ON CLICK
    /** 여러 버튼의 공통함수 */
    public void viewChangeAction(View v) {
        // Dispatches on the resource id, so each view in the onCreate array needs a matching
        // branch here. A view with no branch does nothing when clicked, and gives no feedback.
        int id = v.getId();

        if(id == R.id.blogPayLl) // 블로그 결제
            urlOpenCont.blogpay(context);

        else if(id == R.id.prosellLl) // 프로셀
            urlOpenCont.prosell(context);

        else if(id == R.id.picksellLl) // 픽셀
            urlOpenCont.picksell(context);

        else if(id == R.id.makeLinkLl) // 링크생성기
            urlOpenCont.makeLink(context);

        else if(id == R.id.automsgLl) // 자동문자
            urlOpenCont.autoMsg(context);

        else if(id == R.id.uCanSignLl) // 유캔싸인
            urlOpenCont.openUcanSignMng(context);

        else if(id == R.id.joonggoLl) // 중고 결제
            urlOpenCont.junggoPay(context);

        else if(id == R.id.danbiLl) // 단비 결제
            urlOpenCont.danbiPay(context);

        else if(id == R.id.payappUserGuideBtn) // 페이앱 사용 설명서
            urlOpenCont.payappUserGuide(context);

        else if(id == R.id.blogpayUserGuideBtn) // 블로그결제 사용 설명서
            urlOpenCont.blogpayUserGuide(context);

        else if(id == R.id.prosellGuideBtn) // 프로셀 사용법
            urlOpenCont.prosellGuide(context);

        else if(id == R.id.uCanSignCSBtn) // 유캔싸인 고객센터
            urlOpenCont.uCanSignCS(context);
    }
    //endregion
}
