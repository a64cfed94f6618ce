/*
 * A captcha ends either passed or cancelled.
 */
package com.evreren.msdk;

public enum CaptchaResult {
    CAPTCHA_SUCCESS,
    CAPTCHA_CANCELED
}
