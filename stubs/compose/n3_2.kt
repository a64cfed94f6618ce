// Stand-in for Jetpack Compose Material 3's OutlinedTextFieldDefaults under R8's shrunk name (compose.n3_2, not served
// on Maven Central): a = the defaults object (a(...) = ContainerBox, b(...) = DecorationBox), c(...) = colors with the
// focused and unfocused border colours. Plain: nothing is drawn; the decoration box runs its text field and container.
package compose

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

object n3_2 {
    @JvmField
    val a: OutlinedDefaults = OutlinedDefaults()

    /** colors(focusedBorderColor, unfocusedBorderColor, composer, defaults mask). */
    @JvmStatic
    fun c(focusedBorderColor: Color, unfocusedBorderColor: Color, composer: Any?, mask: Int): TextFieldColors =
        TextFieldColors()
}

class OutlinedDefaults {
    /** ContainerBox(enabled, isError, interactionSource, colors, shape, focused and unfocused border widths, ...). */
    fun a(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        colors: TextFieldColors,
        shape: Shape,
        focusedBorderThickness: Float,
        unfocusedBorderThickness: Float,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
    }

    /** DecorationBox: the text field, then its container. */
    fun b(
        value: String,
        innerTextField: () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: InteractionSource,
        placeholder: (() -> Unit)? = null,
        trailingIcon: (() -> Unit)? = null,
        container: () -> Unit = {},
    ) {
        innerTextField()
        container()
    }
}
