// Stand-in for Jetpack Compose runtime's disposable effects under R8's shrunk names (app.effects, not served
// on Maven Central): EffectScope = DisposableEffectScope, EffectResult = DisposableEffectResult (dispose()
// undoes what the effect did), StateHolder = a State read by the effect.
package app.effects

interface EffectScope

interface EffectResult {
    fun dispose()
}

typealias StateHolder = androidx.compose.runtime.State<Any?>
