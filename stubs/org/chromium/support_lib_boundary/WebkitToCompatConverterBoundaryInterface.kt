// Stand-in for AndroidX webkit's support-library boundary interface (not served on Maven Central):
// converts the provider's webkit objects to their compat forms.
package org.chromium.support_lib_boundary

import java.lang.reflect.InvocationHandler

interface WebkitToCompatConverterBoundaryInterface {
    fun convertSettings(webSettings: android.webkit.WebSettings): InvocationHandler
}
