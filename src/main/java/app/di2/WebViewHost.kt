package app.di2

import android.content.Context
import app.lorlario.LorlaRio

/**
 * Holds the [context] and [webView] that the providers of this package build on.
 */
internal class WebViewHost(
    val context: Context,
    val webView: LorlaRio,
)
