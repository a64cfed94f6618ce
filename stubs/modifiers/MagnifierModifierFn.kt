// Stand-in for Compose's animated selection magnifier factory under R8's renamed name (kind 2; Compose is not
// served): the composed modifier is the platform magnifier for the center source (plain: no animation).
package modifiers

import androidx.compose.ui.Modifier

class MagnifierModifierFn(
    val kind: Int,
    val center: () -> Any?,
    val platformMagnifier: Function1<*, *>,
) : (Modifier, Any?, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Any?, changed: Int): Modifier {
        @Suppress("UNCHECKED_CAST")
        return (platformMagnifier as (Any?) -> Modifier).invoke(center)
    }
}
