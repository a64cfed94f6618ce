/*
 * Click span whose argument roles depend on kind. With 0, data is a CategoryFooterItem and owner
 * the LinksFooterViewHolder, and the holder's callback runs only for a non-null url. Otherwise
 * data is a FooterLinkViewHolder and owner an FDFooterCategoryItem, whose link url is passed on
 * even when null.
 */
package lobby.footer

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.lobby.ui.FooterLinkViewHolder
import com.example.lobbyview.data.model.FDFooterCategoryItem

class FooterLinkSpan(private val kind: Int, private val data: Any, private val owner: Any) :
    ClickableSpan() {
    override fun onClick(view: View) {


        when (kind) {
            0 -> {
                (data as CategoryFooterItem).url?.let { url ->
                    (owner as LinksFooterViewHolder).onCategoryFooterLinkClick?.let { callback ->


                        callback.invoke(url)

                    }
                }

            }
            else -> {
                val callback =
                    (data as FooterLinkViewHolder).onFooterLinkClick
                val url = (owner as FDFooterCategoryItem).linkUrl?.url


                callback.invoke(url)

            }
        }


    }

    /**
     * Both kinds only turn the underline off; with no super call, the paint's color is left
     * unchanged.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                ds.isUnderlineText = false
            }
            else -> {
                ds.isUnderlineText = false

            }
        }
    }
}
