// Stand-in for Jetpack Compose UI text's font resolution internals (androidx.compose.ui.text.font, not served on
// Maven Central) under R8's shrunk package fonts: CrashReport = TypefaceRequest, FontAttributes =
// PlatformFontLoader, NetworkClient / SessionState = the holders of the async-completion callback and of the
// default-typeface factory, TypefaceResolver = FontFamilyTypefaceAdapter, ChallengeResult =
// TypefaceResult.Immutable, TypefaceState = the resolved result kept as state over the previous one.
package fonts

class CrashReport(val fontFamily: Any?, val fontWeight: Any?, val fontStyle: Int, val fontSynthesis: Int, val resourceLoaderCacheKey: Any?)

interface FontAttributes {
    fun loadBlocking(font: Any): Any?
}

class NetworkClient(val value: Any?)

class SessionState(val value: Any?)

interface TypefaceResolver {
    fun resolve(request: CrashReport, platformFontLoader: FontAttributes, onAsyncCompletion: Any?, createDefaultTypeface: Any?): Any?
}

class ChallengeResult(val value: Any)

/** A result that is not yet final: its own typeface once it has one, else the previous state's. */
class TypefaceState(val result: Any?, val previous: TypefaceState?) {
    val value: Any?
        get() = (result as? ChallengeResult)?.value ?: previous?.value
}
