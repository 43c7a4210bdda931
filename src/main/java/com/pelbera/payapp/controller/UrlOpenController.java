/*
 * Turns menu actions into web destinations: each public method picks a fixed address or builds one
 * from the signed-in account. It then opens that address in the external browser via SystemLib, in
 * the in-app CommonWebViewActivity, or, for the contract manager, after a token request through
 * EtcSv. The manager pages (openPayappMng, openProsellMng, openBlogPayMng, openUcanSignMng) first
 * require main authority from the current LoginResult and show a toast otherwise. Three pages get
 * a query of the user ID plus the values from getApplogin and getGentime, each encrypted with
 * AesPadding and URL-encoded. Fields are set only in the constructor, and the login result is
 * fetched again each time it is needed.
 */
package com.pelbera.payapp.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pelbera.payapp.R;
import com.pelbera.payapp.lib.AesPadding;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.result.UCanSignResult;
import com.pelbera.payapp.model.imp.sv.EtcSv;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CommonWebViewActivity;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One controller serves every caller in its component, which works because it keeps no per-call
 * state and reads the login result afresh on each call.
 */
@Singleton
public class UrlOpenController {


    /**
     * Fixed destinations. BLOGPAY_ADMIN_URL and SHOP_BLOGPAY begin with a dot because they are
     * host suffixes appended after a user ID; the rest are opened as they stand.
     */
    String PAYAPP_SELLER_REGIST = "https://www.vendor-one.example/forapp/sellerRegist/";
    String FAQ = "https://vendor-one.example/homepage/bbs/bbs_faq.html";
    String HAW_TO_USE = "https://vendor-one.example/homepage/pay/pay_simple.html";
    String BLOGPAY_ADMIN_URL = ".shop.vendor-two.example/controller/login";
    String EZ_POSTING = "http://www.vendor-two.example/submenu/info/ezposting.html";
    String SNS_SELL = "http://www.vendor-two.example/submenu/info/snssellinfo.html";
    String INSTAR_FROM = "http://sample.shop.vendor-two.example/good/product_list_instagram";
    String ORDER_FROM = "http://teststore.shop.vendor-two.example/view/good/2F3I8";

    String PAYAPP_USER_GUIDE = "https://vendor-one.example/homepage/guide/guide1.html";
    String BLOGPAY_USER_GUIDE = "https://vendor-two.example/submenu/joininfo.html";
    String PROSELL_GUIDE = "https://guide.vendor-three.example/";
    String SELLER_CONTRACT_INFO = "https://vendor-one.example/new_home/sub/seller_contract01.html";
    String JOB_LIST = "https://vendor-one.example/homepage/guide/guide_popup2.html";
    String SHOP_BLOGPAY = ".shop.vendor-two.example";
    String HALBU_INFO_URL = "https://vendor-one.example/cardevent/cardevent-close.html";
    String MOBIL_GUIDE = "https://vendor-one.example/download/mobile_guide.pdf";
    String PRIVACY = "https://www.vendor-one.example/homepage/terms/privacy.html";
    String BLOGPAY = "http://vendor-two.example/";
    String PROSELL = "https://vendor-three.example/";
    String PICKSELL = "https://seller.vendor-four.example/";
    String MAKE_LINK = "https://vendor-five.example/";
    String MARKETER_LINK = "https://vendor-two.example/submenu/info/marketerlink.html";
    String AUTO_MSG = "https://vendor-six.example/";
    String U_CAN_SIGN = "https://app.vendor-seven.example/";
    String U_CAN_SIGN_LOGIN = "https://app.vendor-seven.example/user/login";
    String U_CAN_SIGN_CS = "https://guide.vendor-seven.example/";
    /**
     * Prefix ending in id=, so openPlayStore only has to append a package name such as
     * com.example.app.
     */
    String PLAY_STORE = "http://play.google.com/store/apps/details?id=";

    String JUNGGO_PAY = "https://vendor-eight.example/";
    String DANBI_PAY = "https://vendor-nine.example/main";

    AccountInfo accountInfo;
    EtcSv etcSv;

    @Inject
    public UrlOpenController(AccountInfo accountInfo, EtcSv etcSv) {
        this.accountInfo = accountInfo;
        this.etcSv = etcSv;
    }

    /**
     * Opens the page inside the app rather than in an external browser, passing the address and
     * the body as the extras named url and postData.
     */
    private void goCommonWebView(Context context, String url, String postData) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("postData", postData);
        context.startActivity(intent);
    }

    private void openWeb(Context context, String url) {
        SystemLib.openWeb(context, url);
    }

    private void openPlayStore(Context context, String appId){
        Intent market = new Intent(Intent.ACTION_VIEW);
        market.setData(Uri.parse(PLAY_STORE + appId));
        context.startActivity(market);
    }

    /**
     * 판매자등록(간편판매자등록)
     *
     * @param context
     */
    public void sellerRegist(Context context) {
        // Goes through the in-app web view because openWeb has no way to carry the os=Android
        // body.
        goCommonWebView(context, PAYAPP_SELLER_REGIST, "os=Android");
    }

    /**
     * FAQ
     *
     * @param context
     */
    public void faq(Context context) {
        openWeb(context, FAQ);
    }

    /**
     * 이용가이드
     *
     * @param context
     */
    public void howToUse(Context context) {
        openWeb(context, HAW_TO_USE);
    }

    /**
     * 개인정보취급방침
     *
     * @param context
     */
    public void openPrivacy(Context context) {
        openWeb(context, PRIVACY);
    }

    /**
     * 결제 관리자 페이지
     *
     * @param context
     */
    public void openPayappMng(Context context) {
        // Only accounts with main authority reach the manager page; others get a toast and nothing
        // is opened.
        LoginResult loginResult = accountInfo.getLoginResultWithRestart();
        if (loginResult.isMainAuth() == false) {
            CustomToast.customToast(context, "권한이 없습니다.");
            return;
        }

        try {
            String mainUserId = loginResult.getMainUserId();
            mainUserId = mainUserId.trim();

            String loginUrl = "";
            // Main accounts use the admin login address, while sub-accounts use the sub-ID address
            // with their trimmed sub number appended, matching the identity getApplogin encrypts.
            if (loginResult.isMainAccount()) {
                loginUrl = context.getString(R.string.admin_login_exe);
            } else {
                String subno = loginResult.getSubno().trim();
                loginUrl = context.getString(R.string.sub_id_login_exe);
                loginUrl += "&subno=" + URLEncoder.encode(subno, "UTF-8");
            }

            // Each value is URL-encoded so characters in the user ID or the encrypted text cannot
            // break the query; UTF-8 is a required Java charset, so the catch is not reached in
            // practice.
            String param = "?" + "userid=" + URLEncoder.encode(mainUserId, "UTF-8");
            param += "&applogin=" + URLEncoder.encode(getApplogin(), "UTF-8");
            param += "&gentime=" + URLEncoder.encode(getGentime(), "UTF-8");
            openWeb(context, loginUrl + param);
        } catch (UnsupportedEncodingException e) {
        }
    }

    /**
     * 판매 솔루션 관리자 로그인
     *
     * @param context
     */
    public void openProsellMng(Context context) {
        LoginResult loginResult = accountInfo.getLoginResultWithRestart();
        if (loginResult.isMainAuth() == false) {
            CustomToast.customToast(context, "권한이 없습니다.");
            return;
        }

        // Only the permission check applies here; the login page receives no account parameters.
        openWeb(context, "https://vendor-three.example/ko/login");
    }

    /**
     * 쇼핑몰 관리자
     *
     * @param context
     */
    public void openBlogPayMng(Context context) {
        LoginResult loginResult = accountInfo.getLoginResultWithRestart();
        if (loginResult.isMainAuth() == false) {
            CustomToast.customToast(context, "권한이 없습니다.");
            return;
        }

        try {
            String mainUserId = accountInfo.getLoginResultWithRestart().getMainUserId();
            String loginUrl = "https://" + mainUserId.trim() + BLOGPAY_ADMIN_URL;

            String param = "?" + "mode=applogin&siteid=" + URLEncoder.encode(mainUserId.trim(), "UTF-8");
            param += "&applogin=" + URLEncoder.encode(getApplogin(), "UTF-8");
            param += "&gentime=" + URLEncoder.encode(getGentime(), "UTF-8");
            openWeb(context, loginUrl + param);
        } catch (Exception e) {

        }
    }

    /**
     * 회원정보 수정
     *
     * @param context
     */
    public void openUserInfo(Context context) {
        // There is no permission check here, but the same userid, applogin and gentime query is
        // appended to the address from the seller_edit string resource.
        try {
            String mainUserId = accountInfo.getLoginResultWithRestart().getMainUserId();
            String param = "?userid=" + URLEncoder.encode(mainUserId.trim(), "UTF-8");
            param += "&applogin=" + URLEncoder.encode(getApplogin(), "UTF-8");
            param += "&gentime=" + URLEncoder.encode(getGentime(), "UTF-8");
            openWeb(context, context.getString(R.string.seller_edit) + param);
        } catch (UnsupportedEncodingException e) {
        }
    }

    /**
     * 내 쇼핑몰 보기
     *
     * @param context
     */
    public void myShopShow(Context context) {
        LoginResult loginResult = accountInfo.getLoginResultWithRestart();
        String mainUserId = loginResult.getMainUserId();
        // Builds the shop address from the trimmed user ID plus the dot-led SHOP_BLOGPAY suffix,
        // with no permission check or login parameters.
        openWeb(context, "https://"+mainUserId.trim() + SHOP_BLOGPAY);
    }

    /**
     * 전자계약 서비스 관리자
     *
     * @param context
     */
    public void openUcanSignMng(Context context) {

        LoginResult loginResult = accountInfo.getLoginResultWithRestart();
        if (loginResult.isMainAuth() == false) {
            CustomToast.customToast(context, "권한이 없습니다.");
            return;
        }

        // The result of the token request decides the destination, and the callback opens pages or
        // shows toasts with the same context that was passed in.
        etcSv.getUCanSignToken(context, new RestCallback<UCanSignResult>() {
            @Override
            public void success(UCanSignResult resultModel) {
                // The token pair is used only when the message reads success in any letter case
                // and the code is 0; the tokens then travel as query values on the service
                // address.
                if(resultModel.getMsg().equalsIgnoreCase("success") && resultModel.getCode() == 0) {
                    String url = U_CAN_SIGN + "?accessToken=" + resultModel.getAccessToken() + "&refreshToken=" + resultModel.getRefreshToken();
                    openWeb(context, url);
                }else if(resultModel.getCode() == 1048 || resultModel.getCode() == 1059) {
                    openWeb(context, U_CAN_SIGN_LOGIN);
                }else {
                    Toast.makeText(context, resultModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(UCanSignResult restModel) {

            }
        });
    }

    /**
     * 전자계약 서비스 고객센터
     *
     * @param context
     */
    public void uCanSignCS(Context context) {
        openWeb(context, U_CAN_SIGN_CS);
    }

    /**
     * The openers from here on each pass one fixed field to openWeb, with no login or permission
     * check.
     */
    public void blogpay(Context context) {
        openWeb(context, BLOGPAY);
    }

    public void prosell(Context context) {
        openWeb(context, PROSELL);
    }

    public void picksell(Context context) {
        openWeb(context, PICKSELL);
    }

    public void makeLink(Context context) {
        openWeb(context, MAKE_LINK);
    }

    /**
     * 마케터 관련
     */
    public void marketerLink(Context context) {
        openWeb(context, MARKETER_LINK);
    }

    public void autoMsg(Context context) {
        openWeb(context, AUTO_MSG);
    }

    public void junggoPay(Context context) {
        openWeb(context, JUNGGO_PAY);
    }

    public void danbiPay(Context context) {
        openWeb(context, DANBI_PAY);
    }

    public void halbuInfo(Context context) {
        openWeb(context, HALBU_INFO_URL);
    }

    public void mobilGuide(Context context) {
        openWeb(context, MOBIL_GUIDE);
    }

    public void ezPosting(Context context) {
        openWeb(context, EZ_POSTING);
    }

    public void snsSell(Context context) {
        openWeb(context, SNS_SELL);
    }

    public void instaForm(Context context) {
        openWeb(context, INSTAR_FROM);
    }

    public void orderForm(Context context) {
        openWeb(context, ORDER_FROM);
    }

    /**
     * Guide pages are opened externally like the rest; sellerRegist is the only caller of the
     * in-app web view.
     */
    public void payappUserGuide(Context context) {
        openWeb(context, PAYAPP_USER_GUIDE);
    }

    public void blogpayUserGuide(Context context) {
        openWeb(context, BLOGPAY_USER_GUIDE);
    }

    public void prosellGuide(Context context) {
        openWeb(context, PROSELL_GUIDE);
    }

    public void sellerContractInfo(Context context) {
        openWeb(context, SELLER_CONTRACT_INFO);
    }

    public void jobList(Context context) {
        openWeb(context, JOB_LIST);
    }

    /**
     * Encrypts the identity that matches the account type: the main user ID for main accounts, the
     * sub number otherwise. The result is trimmed before the caller URL-encodes it.
     */
    private String getApplogin() {
        LoginResult loginResult = accountInfo.getLoginResultWithRestart();
        AesPadding aes256 = new AesPadding();
        if (loginResult.isMainAccount()) {
            return aes256.getEncryData(loginResult.getMainUserId()).trim();
        } else {
            return aes256.getEncryData(loginResult.getSubno()).trim();
        }
    }

    /**
     * Encrypts the current time in whole seconds so the login link carries the moment it was
     * generated.
     */
    private String getGentime() {
        AesPadding aes256 = new AesPadding();
        Calendar calendar = Calendar.getInstance(Locale.KOREA);
        // Integer division drops the milliseconds, so 1234567 ms becomes 1234. The Korean locale
        // does not change this value, since Date.getTime counts from the epoch regardless of
        // locale.
        Long unixTime = calendar.getTime().getTime() / 1000;
        return aes256.getEncryData(String.valueOf(unixTime)).trim();
    }
}
