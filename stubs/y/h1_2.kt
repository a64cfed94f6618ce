// Stand-in for Jetpack Compose foundation's BoxScope under R8's shrunk name (y.h1_2, not served on Maven Central):
// b(modifier, alignment) = Modifier.align(alignment). Plain: nothing is laid out.
package y

import androidx.compose.ui.BlockModifier
import androidx.compose.ui.Modifier

interface h1_2 {
    fun b(modifier: Modifier, alignment: Any?): Modifier = modifier.then(BlockModifier(alignment))
}
