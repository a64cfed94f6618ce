/*
 * Handles the result broadcast for a captcha. It unregisters itself from whichever channel it was
 * registered on and clears the shared enforcing flag. It then maps the WebViewResult extra to
 * listener calls and a PxSdk.finishCaptcha outcome. Success records a preference flag, stores
 * fields split from the token and tells PxSdk the captcha passed. Cancel and back report a closed
 * window with different cancel reasons, and the error results report a failure.
 */
package enforcer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.crash2.PxSdk;

import broadcast.LocalBroadcaster;

import com.evreren.msdk.CaptchaResultCallback;

import java.io.IOException;

import provider.MainHandlerProvider;

import storage.UriSource;

public final class CaptchaResultReceiver extends BroadcastReceiver {

    public final CaptchaEnforcer enforcer;

    public CaptchaResultReceiver(CaptchaEnforcer enforcer) {
        this.enforcer = enforcer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unregistering first makes the receiver one-shot; the channel test mirrors the one used
        // at registration in CaptchaEnforcer.
        if (PxSdk.instance().systemBroadcastReceiving) {
            context.unregisterReceiver(this);
        } else {
            LocalBroadcaster.getInstance(context).unregisterReceiver(this);
        }
        // Cleared before any listener callback runs, so an enforcement started from a callback is
        // not turned away as busy.
        BaseEnforcer.enforcing.set(false);

        WebViewResult result = (WebViewResult) intent.getSerializableExtra("webViewResult");
        String token = intent.getStringExtra("webViewToken");
        // REQ_ERROR and RESPONSE_PARSE_ERROR are handled the same way as COLLECTOR_ERROR.
        switch (result) {
            case SUCCESS:
                try {
                    SharedPreferences.Editor editor = ((SharedPreferences) UriSource.get(context).preferences).edit();
                    editor.putBoolean("captcha_success", true);
                    editor.apply();
                    if (token != null) {
                        // The token is split on the pipe character. The stored array takes fields
                        // 0, 1 and 2, the literal "false", then field 1 again, so the token
                        // "a|b|c" stores a, b, c, false, b.
                        String[] parts = token.split("\\|");
                        MainHandlerProvider.store(new MainHandlerProvider(new String[]{parts[0], parts[1], parts[2], "false", parts[1]}).toValue());
                    }
                    try {
                        // A call made before init becomes an exception passed to handleError, and
                        // the rest of the success path still runs.
                        if (!PxSdk.initialized) {
                            throw new RuntimeException(new IllegalStateException("called before init"));
                        }
                        PxSdk.instance().onCaptchaPassed();
                    } catch (Exception e) {
                        PxSdk.instance().handleError(e, true);
                    }
                    if (enforcer.listener != null) {
                        enforcer.listener.onSuccess();
                    }
                    // In every branch finishCaptcha runs last, after the listener has been
                    // notified.
                    PxSdk.instance().finishCaptcha(CaptchaResultCallback.Result.SUCCESS, CaptchaResultCallback.CancelReason.NONE);
                } catch (Exception e) {
                    PxSdk.instance().handleError(e, true);
                }
                break;

            case CANCEL:
                if (enforcer.listener != null) {
                    enforcer.listener.onBlockWindowClosed();
                }
                PxSdk.instance().finishCaptcha(CaptchaResultCallback.Result.CANCELED, CaptchaResultCallback.CancelReason.CLOSE_BUTTON);
                break;

            case REQ_ERROR:
            case RESPONSE_PARSE_ERROR:
            case COLLECTOR_ERROR:
                String error = intent.getStringExtra("webViewError");
                // A missing or empty error text gets a generic message. This case calls the
                // listener, then finishCaptcha.
                IOException ioException = TextUtils.isEmpty(error) ? new IOException("unknown error returned from webview") : new IOException(error);
                if (enforcer.listener != null) {
                    enforcer.listener.onFailure(ioException);
                }
                PxSdk.instance().finishCaptcha(CaptchaResultCallback.Result.CANCELED, CaptchaResultCallback.CancelReason.NONE);
                break;

            case BACK_PRESSED:
                if (enforcer.listener != null) {
                    enforcer.listener.onBlockWindowClosed();
                }
                PxSdk.instance().finishCaptcha(CaptchaResultCallback.Result.CANCELED, CaptchaResultCallback.CancelReason.BACK_BUTTON);
                break;
        }
    }
}
