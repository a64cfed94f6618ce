// Stand-in for AndroidX webkit's support-library boundary interface (not served on Maven Central):
// the WebView provider's factory as the provider hands it over.
package org.chromium.support_lib_boundary

import java.lang.reflect.InvocationHandler

interface WebViewProviderFactoryBoundaryInterface {
    val supportedFeatures: Array<String>

    val webkitToCompatConverter: InvocationHandler
}
