/*
 * Renders a form question that takes a date, with all data coming from the view model's state
 * flow. The screen shows the question and the formatted answer. Tapping the answer asks the model
 * to open a date picker, and the picker's callbacks report back to the model. The bottom buttons
 * pass the current state to onStateChange.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData
import com.telrofen.welcome_sdk.ui.theme.IncodeDialogDatePicker

@Composable
internal fun FormsDateInputScreen(
    model: FormsDateInputViewModel,
    isRequired: Boolean,
    isReadOnly: Boolean,
    onStateChange: (FormsDateInputUiState) -> Unit
) {
    // collectAsState recomposes the screen on every emission of the model's state, so value is
    // always the latest FormsDateInputUiState.
    val value by model.state.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .fillMaxHeight()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = value.questionText, style = IncodeLegacyTheme.Typography.titleStyle()
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.onboard_sdk_document_dynamic_forms_input_text_subtitle),
            style = (IncodeLegacyTheme.Typography.subtitleStyle(
                emptyArray(),
                -1241480138,
                1241480138,
                System.currentTimeMillis().toInt()
            ) as TextStyle).copy(color = IncodeLegacyTheme.Color.subtitleColor())
        )

        Spacer(Modifier.height(8.dp))

        // Keying remember on model keeps one lambda across recompositions; a different model
        // instance gets a fresh lambda bound to it.
        val onClick = remember(model) { { model.onDateTextClicked() } }

        // The answer is read-only text, changed only through the picker dialog; clickable sits
        // before padding, so the whole padded area inside the border reacts to taps.
        Text(
            text = value.answerFormatted,
            modifier = Modifier
                .fillMaxWidth(1f)
                .border(2.dp, IncodeLegacyTheme.Color.borderColor(), RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            style = IncodeLegacyTheme.Typography.inputTextStyle().copy(fontWeight = FontWeight.Bold)
        )

        // Pushes the bottom buttons to the end of the column
        Spacer(Modifier.weight(1f))

        BottomButtonContainer(
            isRequired,
            isReadOnly,
            value.hasAnswer()
        ) {
            // Reports the state captured in this composition, which includes any answer already
            // picked.
            onStateChange(value)
        }

        // The dialog's visibility is purely state-driven: it remains composed while showDatePicker
        // stays true in the model's state.
        if (value.showDatePicker) {
            val onDismiss = remember(model) { { model.onDatePickerDismiss() } }
            // The picked value goes to the model, and it reaches this screen only through the next
            // state emission.
            IncodeDialogDatePicker(onDismiss, {
                model.onDatePickerOkButtonClicked(it)
            })
        }
    }
}

@Composable
private fun Preview_FormsDateInputScreen() {
    // Previews the screen with both flags false and a callback that does nothing.
    FormsDateInputScreen(
        PreviewData.getFormsDateInputViewModel(),
        isRequired = false,
        isReadOnly = false
    ) {}
}
