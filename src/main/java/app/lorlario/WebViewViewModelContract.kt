package app.lorlario

import app.webview2.LorlaRioConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The LorlaRio view model as the view and the page handler see it.
 */
interface WebViewViewModelContract {
    val url: StateFlow<String?>
    val userAgent: StateFlow<String?>
    val scrollEnabled: StateFlow<Boolean?>
    val navigationVisibility: StateFlow<Int>
    val isLoading: StateFlow<Boolean>
    val hasError: StateFlow<Boolean>
    val blockedUrls: StateFlow<Set<String>>
    var currentUrl: String?
    var webViewConfig: LorlaRioConfig?

    /** Whether the web view's history can go back / forward; set by the page handler. */
    val canGoBack: MutableStateFlow<Boolean?>
    val canGoForward: MutableStateFlow<Boolean?>
}
