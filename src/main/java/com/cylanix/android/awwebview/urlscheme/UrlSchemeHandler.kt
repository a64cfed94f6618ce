/*
 * Parses an incoming url and dispatches it to the registered module whose identifier equals the
 * url's host, passing the path as the method name.
 */
package com.cylanix.android.awwebview.urlscheme

import com.cylanix.android.awwebview.tools.UrlObject

internal class UrlSchemeHandler(
    private val urlSchemeModules: Set<IUrlSchemeModule>
) : IUrlSchemeHandler {

    override fun handle(url: String): UrlSchemeResult {
        val urlObject = UrlObject.parse(url)

        val module = urlObject.hostComponent ?: ""
        val method = urlObject.pathComponent ?: ""

        // A missing or blank host or path gives MalformedUrl before any module lookup.
        return if (module.isNotBlank() && method.isNotBlank()) {
            val moduleHandler = urlSchemeModules.find { it.identifier == module }

            if (moduleHandler != null) {
                // Null query values become empty strings, so modules receive a map of non-null
                // strings.
                moduleHandler.handle(method, urlObject.queryParameters.mapValues { it.value.orEmpty() })
            } else {
                UrlSchemeResult.Failure.ModuleNotFound(module)
            }
        } else {
            UrlSchemeResult.Failure.MalformedUrl
        }
    }
}
