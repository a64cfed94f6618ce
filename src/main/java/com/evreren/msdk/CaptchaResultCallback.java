package com.evreren.msdk;

/** Told the result of a captcha once it ends. */
public interface CaptchaResultCallback {
    enum Result {
        SUCCESS,
        CANCELED
    }

    enum CancelReason {
        NONE,
        CLOSE_BUTTON,
        BACK_BUTTON
    }

    void onCallback(Result result, CancelReason cancelReason);
}
