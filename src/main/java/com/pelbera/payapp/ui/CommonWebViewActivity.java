/*
 * Shows web content from intent extras: either an inline HTML string, or a URL opened with a POST
 * body. init turns on JavaScript, DOM storage and multiple windows, then loads the content. A
 * WebViewClient keeps http and https navigation in the view, shows an indicator around each page
 * load, and stops any load that hits an SSL error. A WebChromeClient turns page alerts into native
 * actions: the alert text is a flag and an optional message joined by a pipe, and the flag decides
 * whether the screen closes, asks first, shows a toast, or shows a notice.
 */
package com.pelbera.payapp.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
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
public class CommonWebViewActivity extends Hilt_CommonWebViewActivity{
    private ActivityWebviewBinding binding;
    /**
     * True means htmlData is shown; false means url is posted with postData.
     */
    boolean isHtml = false;
    String htmlData;
    String url;
    String postData;

    /**
     * The activity itself, kept so the anonymous clients below can pass it where a Context is
     * needed, since this inside them is the client.
     */
    CommonWebViewActivity context = this;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.isHtml = getIntent().getBooleanExtra("isHtml", false);
        this.htmlData = getIntent().getStringExtra("htmlData");
        this.url = getIntent().getStringExtra("url");
        this.postData = getIntent().getStringExtra("postData");

        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs after setContentView because init reads the inflated binding.
        init();
    }

    public void init(){
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        if(this.isHtml){
            binding.webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        }else{
            // getBytes uses the platform default charset, UTF-8 on Android; only this first
            // request carries the body.
            binding.webView.postUrl(url,postData.getBytes());
        }

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                String message = "";

                // SSL 오류 종류별 안내 문구
                switch (error.getPrimaryError()) {
                    // Each case picks the fixed text that is appended below the raw
                    // error.toString() in the dialog.
                    case SslError.SSL_UNTRUSTED:
                        message = "\uc778\uc99d\uc11c\uac00 \uc2e0\ub8b0\ub418\uc9c0 \uc54a\uc74c";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "\uc778\uc99d\uc11c\uac00 \ub9cc\ub8cc\ub428";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "\ub3c4\uba54\uc778 \uc774\ub984 \ubd88\uc77c\uce58";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "\uc778\uc99d\uc11c\uac00 \uc544\uc9c1 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc74c";
                        break;

                    default:
                        message = "\uae30\ud0c0 SSL \uc624\ub958";
                        break;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle("error").setMessage(error.toString()+"\n\n\uc5d0\ub7ec \ub0b4\uc6a9:"+message)
                        .setPositiveButton("\ud655\uc778", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();

                // Called for every SSL error kind, so such pages never load; the dialog only
                // reports the error, and its button just closes it.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any navigation from inline HTML reloads the same HTML, so the view never leaves
                // that content.
                if(isHtml){
                    view.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                    return true;
                }else{
                    // http and https links load in this view. Other schemes go to
                    // SystemLib.openWeb, and the WebView does not try the URL itself.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        // loadUrl makes a plain GET, so later pages get no POST body; the method
                        // still returns true because the view loads the URL itself.
                        view.loadUrl(url);
                    } else {
                        SystemLib.openWeb(context, url);
                        return true;
                    }
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Paired with hiddenIndicator in onPageFinished, so each page start shows the
                // indicator and each finish hides it.
                showIndicator(context);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hiddenIndicator();
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                // The pipe is escaped because split takes a regex. Trailing empty parts are
                // dropped: 1| yields one part, and | alone yields none, so the flag stays empty
                // and a notice is shown.
                String[] alertParts = message.split("\\|");
                String flag ="";
                String alertMsg = "";
                if (alertParts.length == 1) {
                    flag = alertParts[0];
                }else if(alertParts.length >= 2) {
                    flag = alertParts[0];
                    alertMsg = alertParts[1];
                }

                // Example: 1|Cancel? gives flag 1 and a confirm dialog; 0 alone closes at once;
                // 1|a|b ignores b.
                if (flag.equalsIgnoreCase("0") || flag.equalsIgnoreCase("1")) {
                    if(alertParts.length == 1){
                        finish();
                    }else{
                        new DialogTextTwoButton(context, alertMsg, null, null, new DialogTextTwoButton.IEventListener() {
                            @Override
                            public void EventListener(int btnId) {
                                // Only the confirm button closes the screen; any other button
                                // leaves it open.
                                if (btnId == R.id.tv_confirm) {
                                    finish();
                                }
                            }
                        }).show();
                    }
                }else if(flag.equalsIgnoreCase("3")){
                    // 3|Done shows Done as a toast and then closes; 3 alone closes without a
                    // toast.
                    if(!StrLib.isEmptyStr(alertMsg)) {
                        CustomToast.customToast(context, alertMsg);
                    }
                    finish();
                }else {
                    // Any other flag shows the whole alert text, pipes included, in a notice with
                    // one done button.
                    new DialogNormalText(context, themeCont,
                            context.getString(R.string.noti), message,
                            Collections.singletonList(DialogBtnType.DONE)).show();


                }

                // Confirmed in every branch, before any native dialog is answered, so the page's
                // alert returns at once; returning true stops the WebView's own alert dialog.
                result.confirm();
                return true;
            }
        });
    }
}
