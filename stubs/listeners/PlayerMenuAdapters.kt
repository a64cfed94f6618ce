// Stand-in for Media3 UI (not served on Maven Central): the settings menu of PlayerControlView
// (listeners.WebViewViewModelContract) under the names listeners.ClickDispatcher kinds 0-2 use: the audio
// and text track adapters, a settings row and the settings adapter's row subtexts. Plain: no player UI runs
// in this app.
package listeners

import android.view.View

open class SettingsAdapter(rowCount: Int) {
    @JvmField
    val subTexts: Array<String?> = arrayOfNulls(rowCount)
}

open class AudioTrackAdapter(@JvmField val controlView: WebViewViewModelContract)

open class TextTrackAdapter(@JvmField val controlView: WebViewViewModelContract)

open class SettingsViewHolder(
    @JvmField val itemView: View,
    @JvmField val controlView: WebViewViewModelContract,
) {
    @JvmField
    var adapterPosition: Int = -1
}
