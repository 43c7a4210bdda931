/*
 * Full-screen activity that shows inline HTML or posts to a URL, based on intent extras.
 * Everything is set up in onCreate: JavaScript is the only setting turned on, and there is no SSL
 * error handler. The same WebViewClient and WebChromeClient rules as in CommonWebViewActivity
 * apply: navigation stays in the view for http and https, an indicator shows during page loads,
 * and pipe-separated alert flags close the screen, ask first, toast, or show a notice.
 */
package com.pelbera.payapp.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityWebviewBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.dialog.DialogTextTwoButton;

import java.util.Collections;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PayappWebView extends Hilt_PayappWebView {

    private WebView webView;
    private ActivityWebviewBinding binding;
    /**
     * Holds the activity so the anonymous clients can pass it as a Context.
     */
    private PayappWebView context;
    private boolean isHtml;
    private String htmlData;
    private String url;
    private String postData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // 상태바 감추기
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The fullscreen flag is set on the window before super.onCreate and before the layout is
        // attached.
        super.onCreate(savedInstanceState);

        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.context = this;

        // 넘겨받은 데이터 처리
        this.isHtml = getIntent().getBooleanExtra("isHtml", false);


        this.htmlData = getIntent().getStringExtra("htmlData");
        this.url = getIntent().getStringExtra("url");
        this.postData = getIntent().getStringExtra("postData");

        binding.webView.getSettings().setJavaScriptEnabled(true);

        //웹뷰 설정
        if(this.isHtml){
            binding.webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        }else{
            // The body goes only with this first request; links followed later are loaded with
            // GET.
            binding.webView.postUrl(url,postData.getBytes());
        }

        //웹뷰클라이언트 -> 자바스크립트 제외
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(isHtml){
                    // Reloads the inline HTML for any navigation, so the page cannot leave it.
                    view.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                    return true;
                }else{
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        view.loadUrl(url);
                    } else {
                        // Returning true here keeps the WebView from trying the non-http URL itself.
                        SystemLib.openWeb(context, url);
                        return true;
                    }
                    // http and https are loaded by the view itself, so true is returned here as
                    // well.
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown on each page start and hidden again in onPageFinished.
                showIndicator(context);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hiddenIndicator();
            }
        });

        //웹크롬클라이언트 -> 자바스크립트 연결
        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                // Regex split on the escaped pipe, with trailing empty parts dropped: 1| gives one
                // part and closes at once, while | gives none and shows a notice.
                String[] strbuild = message.split("\\|");
                String flag ="";
                String alertMsg = "";
                if (strbuild.length == 1) {
                    flag = strbuild[0];
                }else if(strbuild.length >= 2) {
                    flag = strbuild[0];
                    alertMsg = strbuild[1];
                }

                if (flag.equalsIgnoreCase("0") || flag.equalsIgnoreCase("1")) {
                    // Example: 0 alone finishes; 0|Leave? asks with two buttons, and only
                    // tv_confirm finishes.
                    if(strbuild.length == 1){
                        finish();
                    }else{
                        new DialogTextTwoButton(context, alertMsg, null, null, new DialogTextTwoButton.IEventListener() {
                            @Override
                            public void EventListener(int btnId) {
                                if (btnId == R.id.tv_confirm) {
                                    finish();
                                }
                            }
                        }).show();
                    }
                }else if(flag.equalsIgnoreCase("3")){
                    // An empty message after 3 skips the toast, but the screen still closes.
                    if(!StrLib.isEmptyStr(alertMsg)) {
                        CustomToast.customToast(context, alertMsg);
                    }
                    finish();
                }else {
                    // Unrecognised flags show the full alert text as a notice.
                    new DialogNormalText(context, themeCont,
                            context.getString(R.string.noti), message,
                            Collections.singletonList(DialogBtnType.DONE)).show();


                }

                // Confirms right away in every case, so the page script continues while any native
                // dialog stays open.
                result.confirm();
                return true;
            }
        });
    }
}
