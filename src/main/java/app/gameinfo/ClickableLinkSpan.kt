package app.gameinfo

import android.text.style.URLSpan
import android.view.View
import app.lobby.ui.DescriptionViewHolder

/**
 * Link span for description texts. [kind] 0 is used by [GameDescriptionViewHolder]; any other value
 * keeps the plain [URLSpan] behaviour for links that are not category links.
 */
class ClickableLinkSpan(
    val owner: DescriptionViewHolder,
    url: String?,
    val kind: Int,
) : URLSpan(url) {
    /**
     * kind 0 casts owner to GameDescriptionViewHolder, so that kind must only be created by that
     * holder. Other kinds use the base holder's binding.
     */
    override fun onClick(widget: View) {
        when (kind) {
            // Game links pass only the text after "/game/", so ".../game/slots-1" gives "slots-1".
            // Links that are neither category nor game links go to the web view callback.
            0 -> if (url.contains("/c/")) {
                val holder = owner as GameDescriptionViewHolder
                holder.binding2.descriptionText.setOnClickListener(
                    com.braze.ui.inappmessage.views.a_2(5, holder, this)
                )
            } else if (url.contains("/game/")) {
                (owner as GameDescriptionViewHolder).onGameInfoClick(url.substringAfter("/game/"))
            } else {
                (owner as GameDescriptionViewHolder).onWebViewClick(url)
            }
            else -> if (url.contains("/c/")) {
                owner.binding.descriptionText.setOnClickListener(
                    com.braze.ui.inappmessage.views.a_2(9, owner, this)
                )
            } else {
                // Links that are not category links fall back to URLSpan's default handling.
                super.onClick(widget)
            }
        }
    }

    companion object {
        /** The kind of the base description holder's links. */
        const val DEFAULT_KIND = 1
    }
}
