// Stand-in for Jetpack Compose foundation text fields (androidx.compose.foundation.text, not served on Maven
// Central): the field keeps no editor; its decoration box runs once around an empty inner field.
package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

class KeyboardOptions(val keyboardType: KeyboardType = KeyboardType.Text) {
    companion object {
        val Default = KeyboardOptions()

        /** R8's e: KeyboardOptions.Default. */
        @JvmField
        val e: KeyboardOptions = Default
    }
}

fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource? = null,
    decorationBox: (innerTextField: () -> Unit) -> Unit = { innerTextField -> innerTextField() },
) {
    // The decoration box gets an empty inner field here and the value, onValueChange and other
    // arguments are ignored; in Compose, innerTextField shows the text and edits it.
    decorationBox {}
}

fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource? = null,
    decorationBox: (innerTextField: () -> Unit) -> Unit = { innerTextField -> innerTextField() },
) {
    decorationBox {}
}
