/*
 * Click listener that invokes the holder's onWatchTrailerClickCallback for any kind value, since
 * both branches do the same.
 */
package app.lobby.ui

import android.view.View

class HolderClickListener(holder: CountdownViewHolder, kind: Int) : View.OnClickListener {
    private val holder = holder
    private val kind: Int = kind

    override fun onClick(view: View) {
        when (kind) {
            0 -> holder.onWatchTrailerClickCallback()
            else -> holder.onWatchTrailerClickCallback()
        }
    }
}
