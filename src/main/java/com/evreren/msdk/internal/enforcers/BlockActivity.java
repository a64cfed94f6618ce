package com.evreren.msdk.internal.enforcers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;

import com.evreren.msdk.PXWebView;
import com.evreren.msdk.f.a_2;

import app.crash2.PxSdk;
import broadcast.LocalBroadcaster;

/**
 * Shows the block page of a block response; closing it ends the enforcement (ENFORCE_FINISH).
 */
public final class BlockActivity extends Activity {
    /** How many block screens are open. */
    public static int b = 0;

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b++;
        a_2 response = (a_2) getIntent().getSerializableExtra("enforcerResponse");
        webView = new WebView(this);
        PXWebView.pxInit(webView, null);
        setContentView(webView);
        if (response != null && response.page != null) {
            String page = new String(Base64.decode(response.page, Base64.DEFAULT));
            webView.loadDataWithBaseURL(response.collectorUrl, page, "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        b--;
        Intent intent = new Intent("com.evreren.msdk.internal.action.ENFORCE_FINISH");
        if (PxSdk.instance().systemBroadcastReceiving) {
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else {
            LocalBroadcaster.getInstance(this).sendBroadcast(intent);
        }
        super.onDestroy();
    }
}
