// Jetpack Compose text input types under R8's shrunk names in package app.dispatch2 (not served on Maven Central):
// y_2 = TextFieldValue, j0_2 = VisualTransformation, i0_2.a = VisualTransformation.None; the same stand-ins as
// androidx.compose.ui.text.input's.
package app.dispatch2

import androidx.compose.ui.text.input.VisualTransformation

typealias y_2 = androidx.compose.ui.text.input.TextFieldValue

typealias j0_2 = VisualTransformation

object i0_2 {
    @JvmField
    val a: VisualTransformation = VisualTransformation.None
}
