// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3, not served on Maven Central):
// buttons keep their click handlers and run their content once; text is not drawn.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Draws nothing, unlike Material 3, whose Text lays out and draws the string.
 */
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit(Float.NaN),
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
}

class ButtonColors(val containerColor: Color, val contentColor: Color)

object ButtonDefaults {
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified): ButtonColors =
        ButtonColors(containerColor, contentColor)

    fun textButtonColors(containerColor: Color = Color.Transparent, contentColor: Color = Color.Unspecified): ButtonColors =
        ButtonColors(containerColor, contentColor)
}

private object ButtonRowScope : RowScope

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: RowScope.() -> Unit,
) {
    // Runs content once and never calls onClick; Material 3's Button draws a clickable container
    // and calls onClick when it is tapped.
    ButtonRowScope.content()
}

fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    content: RowScope.() -> Unit,
) {
    ButtonRowScope.content()
}

class Typography(
    val bodyLarge: TextStyle = TextStyle.Default,
    val bodyMedium: TextStyle = TextStyle.Default,
    val bodySmall: TextStyle = TextStyle.Default,
    val titleLarge: TextStyle = TextStyle.Default,
    val titleMedium: TextStyle = TextStyle.Default,
    val titleSmall: TextStyle = TextStyle.Default,
    val labelLarge: TextStyle = TextStyle.Default,
    val labelMedium: TextStyle = TextStyle.Default,
    val labelSmall: TextStyle = TextStyle.Default,
)

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api

fun Icon(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
}

fun Icon(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
}

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) {
    // Runs content once and never calls onClick, unlike Material 3's IconButton, which calls it
    // when tapped.
    content()
}

fun Divider(modifier: Modifier = Modifier, thickness: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(1f), color: Color = Color.Unspecified) {
}

fun HorizontalDivider(modifier: Modifier = Modifier, thickness: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(1f), color: Color = Color.Unspecified) {
}

class TextFieldColors

object OutlinedTextFieldDefaults {
    fun colors(): TextFieldColors = TextFieldColors()

    fun ContainerBox(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: androidx.compose.foundation.interaction.InteractionSource,
        colors: TextFieldColors = colors(),
        shape: Shape = RectangleShape,
    ) {
    }
}

object TextFieldDefaults {
    fun colors(): TextFieldColors = TextFieldColors()

    fun DecorationBox(
        value: String,
        innerTextField: () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation,
        interactionSource: androidx.compose.foundation.interaction.InteractionSource,
        isError: Boolean = false,
        label: (() -> Unit)? = null,
        placeholder: (() -> Unit)? = null,
        leadingIcon: (() -> Unit)? = null,
        trailingIcon: (() -> Unit)? = null,
        contentPadding: androidx.compose.foundation.layout.PaddingValues? = null,
        container: () -> Unit = {},
    ) {
        // Label, placeholder, leadingIcon and trailingIcon are never invoked here, unlike Material
        // 3, which shows them around the field.
        innerTextField()
        container()
    }
}

/** The picked date, in UTC milliseconds; null until one is picked. */
class DatePickerState(initialSelectedDateMillis: Long? = null) {
    var selectedDateMillis: Long? = initialSelectedDateMillis
}

fun rememberDatePickerState(initialSelectedDateMillis: Long? = null): DatePickerState =
    DatePickerState(initialSelectedDateMillis)

class DatePickerColors

object DatePickerDefaults {
    fun colors(
        selectedDayContainerColor: Color = Color.Unspecified,
        selectedYearContainerColor: Color = Color.Unspecified,
    ): DatePickerColors = DatePickerColors()
}

fun DatePicker(
    state: DatePickerState,
    modifier: Modifier = Modifier,
    showModeToggle: Boolean = true,
    colors: DatePickerColors = DatePickerDefaults.colors(),
) {
}

interface DialogColumnScope : androidx.compose.foundation.layout.ColumnScope

private object DatePickerDialogScope : DialogColumnScope

fun DatePickerDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    content: androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    // onDismissRequest is never called and each slot runs once, unlike Material 3, which calls
    // onDismissRequest when the dialog is dismissed.
    confirmButton()
    dismissButton?.invoke()
    DatePickerDialogScope.content()
}

/** A determinate linear progress bar: reads its progress once; nothing is drawn. */
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    progress()
}
