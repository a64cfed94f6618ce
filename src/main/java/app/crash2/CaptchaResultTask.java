/*
 * Captures a captcha callback together with its result and cancel reason, so the call can be run
 * later. run makes one onCallback call with exactly the stored values.
 */
package app.crash2;

import com.evreren.msdk.CaptchaResultCallback;

public final class CaptchaResultTask implements Runnable {
    public final CaptchaResultCallback callback;
    public final CaptchaResultCallback.CancelReason cancelReason;
    public final CaptchaResultCallback.Result result;

    public CaptchaResultTask(CaptchaResultCallback captchaResultCallback, CaptchaResultCallback.Result result, CaptchaResultCallback.CancelReason cancelReason) {
        this.callback = captchaResultCallback;
        this.result = result;
        this.cancelReason = cancelReason;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onCallback(this.result, this.cancelReason);
    }
}
