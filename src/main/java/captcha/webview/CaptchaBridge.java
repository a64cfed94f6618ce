/*
 * Receives captcha event JSON from page script and tracks whether a captcha is showing.
 * handleEvent reads captchaType and captchaStage, moves state from WAITING to SHOWING on
 * captchaStart and back on captchaEnd, and asks the SDK to refresh only when state actually
 * changed.
 */
package captcha.webview;

import android.webkit.JavascriptInterface;

import app.crash2.PxSdk;

import app.label.Label;

import common.CaptchaEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JavaScript interface that receives pxCaptcha events from web content.
 */
public final class CaptchaBridge {
    /**
     * Only handleEvent changes this, and only between WAITING and SHOWING.
     */
    public CaptchaState state = CaptchaState.WAITING;

    public final Label logger = Label.of(CaptchaBridge.class.getSimpleName());

    @JavascriptInterface
    public void handleEvent(String message) {
        try {
            final JSONObject json = new JSONObject(message);

            // map values from JSON object
            CaptchaEvent event = new CaptchaEvent(14);

            // A missing captchaType or captchaStage nulls the event, so the message is dropped
            // with state unchanged.
            try {
                event.captchaType = json.getString("captchaType");
                event.captchaStage = json.getString("captchaStage");
            } catch (JSONException e) {
                e.printStackTrace();
                event = null;
            }

            if (event == null) {
                return;
            }

            // update state

            Boolean stateDidChange = false;

            // Out-of-order stages, such as a second captchaStart while SHOWING, leave
            // stateDidChange false and cause no refresh.
            if (((String) event.captchaStage).equals("captchaStart") && state == CaptchaState.WAITING) {
                state = CaptchaState.SHOWING;
                stateDidChange = true;
            }

            if (((String) event.captchaStage).equals("captchaEnd") && state == CaptchaState.SHOWING) {
                state = CaptchaState.WAITING;
                stateDidChange = true;
            }

            // stateDidChange is set only by the two branches above, so the stage check always
            // holds when it is true; one refresh runs per transition.
            if (stateDidChange && (((String) event.captchaStage).equals("captchaStart")
                || ((String) event.captchaStage).equals("captchaEnd")
            )) {
                PxSdk.getInstance().refresh();
            }
        } catch (JSONException e) {
            // Malformed events are ignored.
        }
    }
}
