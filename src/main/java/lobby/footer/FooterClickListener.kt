package lobby.footer

import android.view.View

/**
 * Opens the responsible gaming link for [linkType] 0 and the state gaming control board link otherwise.
 */
class FooterClickListener(private val adapter: FooterAdapter, private val linkType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The URL is read at click time from the adapter's current footer. A null footer passes a
        // null URL.
        when (linkType) {
            0 -> adapter.onFooterIconClick(adapter.footer?.footerData?.rgUrl?.url)
            else -> adapter.onFooterIconClick(adapter.footer?.footerData?.stateGcbUrl?.url)
        }
    }

}
