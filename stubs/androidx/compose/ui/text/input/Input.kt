// Stand-in for Jetpack Compose text input (androidx.compose.ui.text.input, not served on Maven Central).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * The selection is stored exactly as given, while Compose's TextFieldValue coerces it into the
 * text's bounds.
 */
data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(0)) {
    /** R8's a: the value's text as an annotated string. */
    val a: androidx.compose.ui.text.AnnotatedString get() = androidx.compose.ui.text.AnnotatedString(text)
}

enum class KeyboardType { Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal }

interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int

    companion object {
        val Identity: OffsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset
            override fun transformedToOriginal(offset: Int): Int = offset
        }
    }
}

class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)

fun interface VisualTransformation {
    fun filter(text: AnnotatedString): TransformedText

    companion object {
        val None: VisualTransformation = VisualTransformation { TransformedText(it, OffsetMapping.Identity) }
    }
}
