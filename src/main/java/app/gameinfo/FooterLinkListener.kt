/*
 * Click listener for two footer logos: kind 0 dispatches a UrlClicked carrying the footer's rgUrl,
 * and any other kind one carrying its stateGcbUrl. Null is passed through when footerData or the
 * link is absent.
 */
package app.gameinfo

import android.view.View
import app.navigation.UrlClicked
import app.navigation.WrappedState
import com.example.lobbyview.data.repository.model.Footer

class FooterLinkListener(
    val owner: GameInfoFragment,
    val footer: Footer,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.dispatchAction(WrappedState(UrlClicked(footer.footerData?.rgUrl?.url, "", "")))
            else -> owner.dispatchAction(WrappedState(UrlClicked(footer.footerData?.stateGcbUrl?.url, "", "")))
        }
    }
}
