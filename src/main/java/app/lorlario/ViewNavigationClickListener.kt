/*
 * Each listener instance is fixed to one direction when it is built, and every click moves the
 * owner's web view through its history.
 */
package app.lorlario

import android.view.View

class ViewNavigationClickListener(
    private val owner: LorlaRio,
    private val direction: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 navigates back, any other value navigates forward
        when (direction) {
            0 -> owner.webview.goBack()
            else -> owner.webview.goForward()
        }
    }
}
