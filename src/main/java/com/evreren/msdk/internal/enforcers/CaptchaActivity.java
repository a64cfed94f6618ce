package com.evreren.msdk.internal.enforcers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.evreren.msdk.PXManager;
import com.evreren.msdk.PXWebView;
import com.evreren.msdk.f.a_2;

import app.crash2.PxSdk;
import app.webview5.RoutingWebViewClient;
import broadcast.LocalBroadcaster;
import enforcer.WebViewResult;

/**
 * Shows the captcha page of a block response in a web view and reports how it ended with a
 * CAPTCHA_RESULT broadcast, followed by ENFORCE_FINISH. The page's solve and close links reach the
 * routing client (wrapper v3), which calls {@link #a}.
 */
public class CaptchaActivity extends Activity {
    /** How many captcha screens are open (block screens, which show their page here, among them). */
    public static int d = 0;

    public WebView webView;
    public a_2 response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d++;
        response = (a_2) getIntent().getSerializableExtra("enforcerResponse");
        webView = new WebView(this);
        PXWebView.pxInit(webView, new RoutingWebViewClient(this, RoutingWebViewClient.MODE_WRAPPERv3));
        setContentView(webView);
        if (response != null && response.page != null) {
            String page = new String(Base64.decode(response.page, Base64.DEFAULT));
            webView.loadDataWithBaseURL(response.collectorUrl, page, "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        d--;
        super.onDestroy();
    }

    /** The close button. */
    public static void z(CaptchaActivity activity, View view) {
        activity.a(WebViewResult.CANCEL, "", null);
    }

    @Override
    public void onBackPressed() {
        if (!PXManager.getInstance().backButtonDisabled) {
            a(WebViewResult.BACK_PRESSED, "", null);
        }
    }

    /** Reports the result, then ends the enforcement and closes the screen. */
    public void a(WebViewResult result, String error, String token) {
        Intent resultIntent = new Intent("com.evreren.msdk.internal.action.CAPTCHA_RESULT");
        resultIntent.putExtra("webViewResult", result);
        resultIntent.putExtra("webViewError", error);
        resultIntent.putExtra("webViewToken", token);
        send(resultIntent);
        send(new Intent("com.evreren.msdk.internal.action.ENFORCE_FINISH"));
        finish();
    }

    private void send(Intent intent) {
        if (PxSdk.instance().systemBroadcastReceiving) {
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else {
            LocalBroadcaster.getInstance(this).sendBroadcast(intent);
        }
    }
}
