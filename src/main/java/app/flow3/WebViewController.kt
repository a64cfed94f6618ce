package app.flow3

import android.content.Context
import com.cylanix.android.awwebview.AWWebView
import di.CoreIoC
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.biometrics.prompt.BiometricsDialogListener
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

    /**
     * The app's details (its version) the account pages are configured with.
     */
    @JvmField
    val appInfo: Lazy<Any?> = lazy { app.infoimpl.AppInfoImpl(coreIoC) }

    /**
     * The modal the controller's page is shown in, held weakly; set when the modal is presented.
     */
    @JvmField
    var modal: java.lang.ref.WeakReference<app.modal.ActionsViewModel?> = java.lang.ref.WeakReference(null)

}
