// Stand-in for Jetpack Compose Material3's IconButtonColors under a renamed name (material.ControlColors; Compose is
// not served): the container and content colours of an icon button, enabled and disabled. Plain: nothing is drawn.
package material

import androidx.compose.ui.graphics.Color

class ControlColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
)
