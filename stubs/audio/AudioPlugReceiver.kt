// Stand-in for Media3's audio-capabilities receiver parts (Media3 is not served), plain: the HDMI audio plug
// broadcast receiver hands each broadcast to its listener on the given handler.
package audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler

interface AudioCapabilitiesListener {
    fun onAudioCapabilitiesChanged(intent: Intent)
}

class AudioPlugReceiver(
    val owner: Any,
    private val handler: Handler,
    private val listener: AudioCapabilitiesListener
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!isInitialStickyBroadcast) {
            handler.post { listener.onAudioCapabilitiesChanged(intent) }
        }
    }
}
