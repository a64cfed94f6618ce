/*
 * Common base for PXResponse implementations that hold a response object and share one static
 * enforcing flag. enforce claims the flag with compare-and-set. It then registers finishReceiver
 * for the finish action, either on the SDK context or on the LocalBroadcaster, as PxSdk's
 * systemBroadcastReceiving setting decides. Subclasses call it before launching their own screen.
 */
package enforcer;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.appcompat.app.b0_2;

import app.crash2.PxSdk;
import app.label.Label;

import broadcast.LocalBroadcaster;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.PXResponse;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base behavior shared by enforcers. {@code enforce()} registers a receiver for the enforce-finish
 * broadcast and does nothing while another enforcement is already in progress.
 */
public abstract class BaseEnforcer implements PXResponse {
    public static final Label LOG = Label.of(BaseEnforcer.class.getSimpleName());

    /**
     * Static, so only one enforcement can run at a time across every enforcer instance and
     * subclass.
     */
    public static final AtomicBoolean enforcing = new AtomicBoolean(false);

    public final com.evreren.msdk.f.a_2 response;

    public final b0_2 finishReceiver = new b0_2(this, 8);

    public BaseEnforcer(com.evreren.msdk.f.a_2 response) {
        this.response = response;
    }

    @Override
    public void enforce(ActionResultCallback arg0) {
        enforce();
    }

    @Override
    public void enforce() {
        if (!enforcing.compareAndSet(false, true)) {
            return;
        }

        Context context = PxSdk.instance().context;
        IntentFilter intentFilter = new IntentFilter("com.evreren.msdk.internal.action.ENFORCE_FINISH");

        if (PxSdk.instance().systemBroadcastReceiving) {
            // From API 33 a receiver registered at runtime for a non-system broadcast needs an
            // export flag; NOT_EXPORTED keeps other apps from delivering it.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(finishReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(finishReceiver, intentFilter);
            }
        } else {
            LocalBroadcaster.getInstance(context).registerReceiver(finishReceiver, intentFilter);
        }
    }

    @Override
    public final com.evreren.msdk.f.a_2 response() {
        return response;
    }
}
