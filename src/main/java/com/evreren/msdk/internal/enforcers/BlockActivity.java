package com.evreren.msdk.internal.enforcers;

import android.content.Intent;
import android.os.Bundle;

import com.evreren.msdk.CaptchaResultCallback;

import app.crash2.PxSdk;
import broadcast.LocalBroadcaster;
import enforcer.WebViewResult;

/**
 * Shows the block page of a block response; closing it ends the enforcement (ENFORCE_FINISH). The
 * page is shown as the captcha screen shows its own (the routing client's wrapper v3 calls
 * {@link #a}), but a block has no captcha to pass: however the page ends, the blocked request is
 * told it was cancelled and ends with its block response.
 */
public final class BlockActivity extends CaptchaActivity {
    /** How many block screens are open. */
    public static int b = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        b++;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void a(WebViewResult result, String error, String token) {
        PxSdk.instance().finishCaptcha(CaptchaResultCallback.Result.CANCELED,
                result == WebViewResult.BACK_PRESSED ? CaptchaResultCallback.CancelReason.BACK_BUTTON : CaptchaResultCallback.CancelReason.CLOSE_BUTTON);
        finish();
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
