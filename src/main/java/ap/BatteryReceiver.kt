package ap

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered only to read the sticky battery broadcast, which registerReceiver returns at once; it
 * is unregistered right after, so nothing arrives here.
 */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
