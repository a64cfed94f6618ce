// Stand-in for Jetpack Compose UI layout internals under R8's shrunk names (not served on Maven Central):
// n1_2 = SubcomposeMeasureScope, p0_2 = MeasureResult, c0_2 = a subcomposition's node state (f = whether its
// content is active), z0_2 = the onGloballyPositioned modifier element. Plain: nothing is measured or placed.
package t1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

interface n1_2

interface p0_2

open class c0_2 {
    @JvmField
    val f: MutableState<Boolean> = mutableStateOf(true)
}

/** OnGloballyPositionedElement: keeps the callback that gets the layout's coordinates. */
class z0_2(@JvmField val onGloballyPositioned: Function1<*, *>) : Modifier.Element
