/*
 * Hosts a WebView that loads an address-search page and returns the chosen address to the caller.
 * init turns on JavaScript and popup windows, exposes AndroidBridge to the page under the name
 * "addrInfo", and installs a client that keeps navigation inside the WebView and shows a progress
 * bar while a page loads. When the page calls getData, the zipcode and address are put in the
 * result Intent with ADDRESS_RESULT and the activity closes.
 */
package com.pelbera.payapp.ui.common.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityAddressSearchBinding;
import com.pelbera.payapp.define.ConstValue;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AddressSearchActivity extends Hilt_AddressSearchActivity {

    private ActivityAddressSearchBinding binding;
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddressSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBarVg.setInit(getString(R.string.str_address_search),false,false);
        init();
    }
    public void init() {
        binding.webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page script reaches getData through the object named addrInfo, so this name must match
        // what the page calls.
        binding.webView.addJavascriptInterface(new AndroidBridge(),"addrInfo");
        binding.webView.setWebViewClient(new WebViewClientClass());
        binding.webView.loadUrl(context.getString(R.string.find_address_url));
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    public class AndroidBridge {
        @JavascriptInterface
        public void getData(String zipcode,String addr) {
            // The result extras are keyed "zipcode" and "addr"; setResult runs before finish so
            // the caller receives them.
            Intent intent = new Intent();

            intent.putExtra("zipcode",zipcode);
            intent.putExtra("addr",addr);
            setResult(ConstValue.ADDRESS_RESULT, intent);
            finish();
        }
    }

    private class WebViewClientClass extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The progress bar stays visible from the start of each page load until onPageFinished
            // hides it.
            binding.progressbar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
