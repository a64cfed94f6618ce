package lazyinit

import app.flow3.WebViewAttachListener
import app.flow3.WebViewController
import com.cylanix.android.awwebview.AWWebView
import domain.CoreConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * The initializer of a lazy value, chosen by [kind] for its [owner]. Kind 9 (WebViewController's
 * webView): the controller's AWWebView, made by its webViewFactory on the core config's context,
 * with the listener that applies session updates while it is attached.
 */
class IndexedInitializer(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> {
            val controller = owner as WebViewController
            val coreConfig = controller.coreIoC.resolve(CoreConfig::class.java)
                ?: throw IllegalArgumentException("Please ensure that ICoreConfig is registered on CoreIoC")
            val context = coreConfig.appContext
                ?: throw IllegalArgumentException("Please ensure that context is set on ICoreConfig")
            val webView: AWWebView = controller.webViewFactory(context)
            webView.addOnAttachStateChangeListener(WebViewAttachListener(Ref.ObjectRef<Job?>(), controller, webView))
            webView
        }

        else -> throw IllegalArgumentException("No lazy initializer for kind $kind")
    }
}
