/*
 * Shows the privacy policy page, whose address comes from a string resource, in a full-screen
 * WebView with JavaScript and zoom controls enabled, and keeps link navigation inside that
 * WebView.
 */
package com.daldelia.tvremotesonylgpon;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.daldelia.tvremotesonylgpon.utils.BaseActivity;

public class WIFIALL_PrivacyPolicy extends BaseActivity {
    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the framework rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.wifiall_privacy_policy);
        findViewById(R.id.back_pp).setOnClickListener(view -> onBackPressed());
        wv = findViewById(R.id.wv);

        WebSettings webSettings = wv.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient());

        wv.loadUrl(getString(R.string.privacy_policy));
    }

    /**
     * Shares its simple name with the platform class, so the WebViewClient created in onCreate is
     * this subclass.
     */
    private class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The base result is false, which lets the WebView load the link itself rather than
            // hand it to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
