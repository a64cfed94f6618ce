/*
 * Runs device profiling for a session id and reports the outcome to both the page and the host
 * app. executeProfiling either starts the profiling component or, when TMX is disabled, reports
 * failure at once, so every path ends in solneDorComplete. solneDorComplete builds a JavaScript
 * call, runs it in the web view on the main thread, and then passes the result to the web view's
 * callback. The web view is held weakly, so nothing is delivered once it is gone.
 */
package com.cylanix.android.awwebview

import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import profiling.ProfilingComponent
import profiling.ProfilingListener
import profiling.ProfilingManager

internal class TMXUseCase(private val webView: WeakReference<IAWWebView>,
                          private val tmxManager: ProfilingComponent,
                          private val configProvider: IConfigProvider
) : ITMXUseCase, ProfilingListener {

    /**
     * Builds a ProfilingManager from the context.
     */
    constructor(webView: WeakReference<IAWWebView>, context: Context, configProvider: IConfigProvider) : this(webView, ProfilingManager(context), configProvider)

    init {
        // Registered at construction so every completion from the profiling component reaches
        // solneDorComplete.
        tmxManager.listener = this
    }
    override fun executeProfiling(sessionId: String) {
        // Profiling runs unless the config explicitly disables TMX
        val config = configProvider.getConfig()
        if (config != null && config.tmxEnabled.not()) solneDorComplete(sessionId, false) else tmxManager.startProfiling(sessionId)
    }

    override fun solneDorComplete(sessionId: String, successful: Boolean) {

        // The session id is placed in single quotes as the JavaScript argument, so "abc" becomes
        // FD_AW_Wrapper.solneDorSuccess('abc');.
        val script = if (successful)
            "FD_AW_Wrapper.solneDorSuccess('" + sessionId + "');"
        else
            "FD_AW_Wrapper.solneDorFailure('" + sessionId + "');"

        // Script evaluation and the host callback both run on the main dispatcher, whichever
        // thread reported completion.
        MainScope().launch(Dispatchers.Main) {
            webView.get()?.executeJavascript(script)

            webView.get()?.apply {
                this.callback?.solneDorResult(sessionId, successful)
            }
        }
    }
}
