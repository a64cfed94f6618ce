package com.evreren.msdk;

/** The end of a handled block: the captcha result and, for a cancel, why. */
public final class HandleResponseResult {
    public CaptchaResult captchaResult;
    public CaptchaResultCallback.CancelReason cancelReason;

    public static HandleResponseResult resultWith(CaptchaResult captchaResult, CaptchaResultCallback.CancelReason cancelReason) {
        HandleResponseResult result = new HandleResponseResult();
        result.captchaResult = captchaResult;
        result.cancelReason = cancelReason;
        return result;
    }
}
