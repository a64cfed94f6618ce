package androidx.appcompat.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.crash2.PxSdk
import broadcast.LocalBroadcaster
import enforcer.BaseEnforcer

/** A receiver by kind. Kind 8: the enforcers' ENFORCE_FINISH receiver (BaseEnforcer). */
class b0_2(@JvmField val owner: Any?, @JvmField val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            8 -> {
                // The enforcement ended: unregister from the channel it was registered on, free the flag.
                if (PxSdk.instance().systemBroadcastReceiving) {
                    context.unregisterReceiver(this)
                } else {
                    LocalBroadcaster.getInstance(context).unregisterReceiver(this)
                }
                BaseEnforcer.enforcing.set(false)
            }
        }
    }
}
