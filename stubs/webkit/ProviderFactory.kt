// Stand-in for AndroidX webkit's WebViewProviderFactory under a renamed name (not served on Maven
// Central): the features the WebView provider supports and its converter.
package webkit

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

interface ProviderFactory {
    fun getSupportedFeatures(): Array<String>

    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
}
