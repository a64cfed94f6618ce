/*
 * Two captcha display states that CaptchaBridge toggles between on start and end events.
 */
package captcha.webview;

public enum CaptchaState {
    WAITING,
    SHOWING
}
