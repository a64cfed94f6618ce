/*
 * Supplies one shared function object that builds a new AWWebView for each context it is given.
 */
package app.flow3

import android.content.Context
import com.cylanix.android.awwebview.AWWebView

class WebViewFactory : (Context) -> AWWebView {
    override fun invoke(p1: Context): AWWebView {
        return AWWebView(p1)
    }

    companion object {
        @JvmStatic
        val instance: WebViewFactory = WebViewFactory()
    }
}
