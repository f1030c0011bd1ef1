package com.daldelia.tvremotesonylgpon;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.daldelia.tvremotesonylgpon.utils.BaseActivity;

public class WIFIALL_RouterSettingActivity extends BaseActivity {
    LinearLayout LayoutOfAdd;
    SharedPreferences PrefsShared;
    SharedPreferences.Editor PrefEditor;

    /**
     * Static, so the URL set by one instance is what any later reload in the process reads;
     * onCreate replaces this starting value with the gateway URL.
     */
    public static String routerPageUrl = "http://192.168.0.1/";
    WebView webView;
    ProgressDialog progressDialog;
    ImageView reload;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.wifiall_activity_router_setting);
        // Keep the screen on while this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        this.reload = findViewById(R.id.refresh);
        this.webView = findViewById(R.id.webView1);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WIFIALL_RouterSettingActivity.this.onBackPressed();
            }
        });
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Overview mode with a wide viewport fits the whole page width on screen; pinch zoom stays
        // on while the on-screen zoom buttons are hidden.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading...");
        String gatewayIp = long2ip(((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getDhcpInfo().gateway);
        if (gatewayIp.equalsIgnoreCase("0.0.0.0")) {
            Toast.makeText(getApplicationContext(), "Please Connect to Wifi", Toast.LENGTH_LONG).show();
        } else {
            routerPageUrl = "http://" + gatewayIp + "/";
            this.webView.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Returning false lets the WebView load http and https links itself, so
                    // navigation inside the admin pages stays in this view.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        return false;
                    }
                    // A scheme that no installed app handles is not opened.
                    try {
                        WIFIALL_RouterSettingActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                }

                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    Toast.makeText(WIFIALL_RouterSettingActivity.this, description, Toast.LENGTH_SHORT).show();
                }

                public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                    // The dialog opens at each page start and closes at each finish, so it covers
                    // every navigation and not only the first load.
                    WIFIALL_RouterSettingActivity.this.progressDialog.show();
                    super.onPageStarted(webView, url, bitmap);
                }

                public void onPageFinished(WebView webView, String url) {
                    WIFIALL_RouterSettingActivity.this.progressDialog.dismiss();
                    super.onPageFinished(webView, url);
                }
            });
            this.webView.loadUrl(routerPageUrl);
            this.reload.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    WIFIALL_RouterSettingActivity.this.webView.loadUrl(WIFIALL_RouterSettingActivity.routerPageUrl);
                }
            });
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WIFIALL_RouterSettingActivity.this.onBackPressed();
            }
        });

    }

    // Converts an IPv4 address stored with the lowest byte first into dotted notation.
    public static String long2ip(long ip) {
        return new StringBuffer().append(String.valueOf((int) (ip & 255))).append('.').append(String.valueOf((int) ((ip >> 8) & 255))).append('.').append(String.valueOf((int) ((ip >> 16) & 255))).append('.').append(String.valueOf((int) ((ip >> 24) & 255))).toString();
    }
}
