package app.flow3

import android.content.Context
import com.cylanix.android.awwebview.AWWebView
import di.CoreIoC
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lazyinit.IndexedInitializer

class WebViewController(
    @JvmField val coreIoC: CoreIoC,
    @JvmField val coroutineScope: CoroutineScope
) : BiometricsDialogListener {

    /**
     * Session updates are applied to the web view on this dispatcher.
     */
    @JvmField
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val webViewFactory: (Context) -> AWWebView = WebViewFactory.instance

    /**
     * Built on first access only. Kotlin's default lazy is synchronized, so only one thread runs
     * the initializer.
     */
    @JvmField
    val webView: Lazy<Any?> = lazy(IndexedInitializer(this, 9))

}
