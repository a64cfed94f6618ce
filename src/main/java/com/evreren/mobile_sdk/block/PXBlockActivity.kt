package com.evreren.mobile_sdk.block

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import app.webview5.RoutingWebViewClient
import captcha.BlockCallback
import captcha.BlockListener
import com.evreren.msdk.PXWebView
import core.AppContainer

/**
 * The block page of the EvreRen SDK in a web view. The intent names the listener registered in
 * [d] ([KEY]) and the page ([PAGE], with [BASE_URL]); the page's solve and close links reach the
 * routing client (wrapper v2), which hands the captcha's result, or the close, to that listener.
 */
class PXBlockActivity : Activity(), BlockCallback {
    /** This screen's key in [d]. */
    @JvmField
    var b: String? = null

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = intent.getStringExtra(KEY)
        webView = WebView(this)
        PXWebView.pxInit(webView, RoutingWebViewClient(this, RoutingWebViewClient.MODE_WRAPPERv2))
        setContentView(webView)
        intent.getStringExtra(PAGE)?.let { page ->
            webView.loadDataWithBaseURL(intent.getStringExtra(BASE_URL), page, "text/html", "UTF-8", null)
        }
    }

    /** Back ends the challenge as the page's close link does: the listener registered for this screen is told it closed. */
    override fun onBackPressed() {
        (b?.let { d[it] } as BlockListener?)?.onClosed(this) ?: super.onBackPressed()
    }

    /** Hands the captcha's result to the listener registered for this screen. */
    fun j(result: AppContainer.CaptchaCallback?) {
        val key = b ?: return
        if (result != null) {
            (d[key] as BlockListener?)?.onResult(this, result)
        }
    }

    companion object {
        const val KEY = "blockKey"
        const val PAGE = "blockPage"
        const val BASE_URL = "blockBaseUrl"

        /** Listeners by screen key. */
        @JvmField
        val d = HashMap<String, Any?>()
    }
}
