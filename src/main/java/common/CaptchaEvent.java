package common;

/** An event from a captcha page (kind 14: the pxCaptcha bridge): its type and stage. */
public final class CaptchaEvent {
    public final int kind;
    public Object captchaType;
    public Object captchaStage;

    public CaptchaEvent(int kind) {
        this.kind = kind;
    }
}
