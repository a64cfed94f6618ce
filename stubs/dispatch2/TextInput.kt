// Stand-in for Jetpack Compose text-input types (TextFieldValue, ImeAction, the keyboard action) under shrunk
// names; Compose is not served.
package dispatch2

import androidx.compose.ui.text.AnnotatedString

/** [selection] and [composition] pack start in the upper 32 bits and end in the lower, as TextRange does. */
class FieldValue(val annotatedString: AnnotatedString, val selection: Long, val composition: Long?)

class ImeAction(val value: Int)

class KeyboardActionEvent(val actionCode: Int)
