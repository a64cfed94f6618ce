/*
 * Runs the captcha flow. enforce claims the shared enforcing flag through the base class and keeps
 * the caller's ActionResultCallback. It then registers CaptchaResultReceiver for the
 * captcha-result action and starts CaptchaActivity in a new task, passing the response as an
 * extra. The receiver later clears the flag and reports the outcome to the stored listener. The
 * no-argument enforce routes here with a null listener.
 */
package enforcer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.crash2.PxSdk;
import app.label.Label;

import broadcast.LocalBroadcaster;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.internal.enforcers.CaptchaActivity;

import java.io.IOException;

public final class CaptchaEnforcer extends BaseEnforcer {

    public static final Label captchaLogger = Label.of(CaptchaEnforcer.class.getSimpleName());

    public ActionResultCallback listener;
    public CaptchaResultReceiver receiver = new CaptchaResultReceiver(this);

    public CaptchaEnforcer(com.evreren.msdk.f.a_2 session) {
        super(session);
    }

    @Override
    public EnforcementType enforcement() {
        return EnforcementType.CAPTCHA;
    }

    @Override
    public void enforce() {
        enforce(null);
    }

    @Override
    public void enforce(ActionResultCallback listener) {
        // Claims the flag and registers the finish receiver. While another enforcement holds the
        // flag nothing is registered or launched; the lock makes the check and the claim one step.
        synchronized (enforcing) {
            if (enforcing.get()) {
                return;
            }
            super.enforce();
        }

        // Assigned only after the flag is claimed, so a call rejected while another enforcement is
        // busy leaves the current listener in place; null makes the receiver skip its callbacks.
        this.listener = listener;

        Context context = PxSdk.instance().context;
        IntentFilter intentFilter = new IntentFilter("com.evreren.msdk.internal.action.CAPTCHA_RESULT");

        // Uses the same channel test as the base class, so the finish receiver and the result
        // receiver both follow the systemBroadcastReceiving setting.
        if (PxSdk.instance().systemBroadcastReceiving) {
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, intentFilter);
            }
        } else {
            LocalBroadcaster.getInstance(context).registerReceiver(receiver, intentFilter);
        }

        try {
            // never taken; keeps the IOException handler valid
            if (false) {
                throw (IOException) null;
            }
            com.evreren.msdk.f.a_2 enforcerResponse = response;
            // reads a static of CaptchaActivity before launching it
            int activityState = CaptchaActivity.d;
            Context activityContext = PxSdk.instance().context;
            Intent intent = new Intent(activityContext, CaptchaActivity.class);
            // Starting an activity from a context that is not an Activity, such as the application
            // context, requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("enforcerResponse", enforcerResponse);
            activityContext.startActivity(intent);
        } catch (IOException e) {
            PxSdk.instance().handleError(e, true);
            // Clears the flag so that a failed launch does not block every later enforcement.
            enforcing.set(false);
        }
    }
}
