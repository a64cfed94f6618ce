// Stand-in for Jetpack Compose UI text's FontFamilyResolverImpl under R8's shrunk name app.callback.TypefaceLoader:
// the typeface adapter it resolves with and the current resolution state.
package app.callback

import fonts.TypefaceResolver
import fonts.TypefaceState

class TypefaceLoader(val resolver: TypefaceResolver) {
    var results: TypefaceState = TypefaceState(null, null)
}
