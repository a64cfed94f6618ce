/*
 * Forwards a promotion URL to the owner's callbacks, and the constructor used picks how. The
 * (owner, url) form always sends the URL to the category callback. The (url, owner) form sends the
 * text after the last "/c/" to the category callback, or the whole URL to the link callback when
 * "/c/" is absent.
 */
package app.lobby.ui

import android.view.View

class LinkClickListener : View.OnClickListener {

    private val owner: PromotionViewHolder
    private val url: String
    private val kind: Int

    constructor(owner: PromotionViewHolder, url: String) {
        this.kind = 0
        this.owner = owner
        this.url = url
    }

    constructor(url: String, owner: PromotionViewHolder) {
        this.kind = 1
        this.url = url
        this.owner = owner
    }

    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> {
                this.owner.onCategoryClickCallback.invoke(url)
            }

            else -> {
                if (url.contains("/c/")) {
                    this.owner.onCategoryClickCallback.invoke(url.substringAfterLast("/c/"))
                } else {
                    this.owner.onLinkClickCallback.invoke(url)
                }
            }
        }
    }
}
