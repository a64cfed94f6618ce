/*
 * Sets up a WebView for captcha pages. pxInit wraps the caller's WebViewClient in a
 * CookieSyncingWebViewClient and installs it, turns on JavaScript, and exposes a CaptchaBridge to
 * page scripts as pxCaptcha.
 */
package com.evreren.msdk;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import captcha.webview.CaptchaBridge;
import captcha.webview.CookieSyncingWebViewClient;

public class PXWebView extends WebView {

    public PXWebView(Context context) {
        super(context);
    }

    public static void pxInit(WebView webView, WebViewClient webViewClient) {
        CookieSyncingWebViewClient cookieSyncer = new CookieSyncingWebViewClient();
        cookieSyncer.delegate = null;
        cookieSyncer.observing = false;
        cookieSyncer.visits = new ArrayList<>();
        cookieSyncer.visitLock = new ReentrantLock();
        cookieSyncer.userAgentReset = false;
        cookieSyncer.delegate = webViewClient;

        webView.setWebViewClient(cookieSyncer);
        // JavaScript must be enabled for page scripts to call the pxCaptcha interface added on the
        // next line.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new CaptchaBridge(), "pxCaptcha");
    }
}
