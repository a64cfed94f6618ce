/*
 * Renders a phone-number step of a dynamic form: a question title from the view model's state, a
 * fixed subtitle, a bordered phone field with an optional flag, an animated error line and a
 * bottom button. Each new state from the view model recomposes the screen. Typed text goes back
 * through onTextChanged and the button through onButtonClicked, so the view model owns the answer
 * and the screen only mirrors it. Completion is not called from the click handler; an effect fires
 * it once the state carries a button-click action.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.commons.utils.LocaleUtils
import com.telrofen.welcome_sdk.ui.dynamic_forms.PhoneNumberVisualTransformation
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.EmojiView
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData
import h2.d0_2
import mr.h_2
import org.koin.compose.koinInject

/**
 * onFinish receives the state that carried the button-click action, so the caller reads the final
 * answer from that state.
 */
@Composable
fun FormsPhoneInputScreen(
    model: FormsPhoneInputViewModel,
    allowCaptureControls: Boolean,
    shouldUseCustomTheme: Boolean,
    onFinish: (FormsPhoneInputUiState) -> Unit,
) {
    // Reading value here makes every new state recompose the whole column.
    val state = model.state.collectAsState().value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
    ) {
        Text(text = state.questionText, style = IncodeLegacyTheme.Typography.titleStyle())

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.onboard_sdk_document_dynamic_forms_input_text_subtitle),
            style = (IncodeLegacyTheme.Typography.subtitleStyle(
                arrayOf<Any?>(),
                -1241480138,
                1241480138,
                System.currentTimeMillis().toInt(),
            ) as TextStyle).copy(color = IncodeLegacyTheme.Color.subtitleColor()),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Only the raw text is forwarded; the view model's answer comes back as the field's value
        // in the next state.
        PhoneTextField(state) { model.onTextChanged(it.text) }
        AnimatedVisibility(visible = state.showError) {
            Text(text = stringResource(R.string.onboard_sdk_document_dynamic_forms_phone_error))
        }
        // The weighted spacer takes the column's leftover height, which pushes the button
        // container to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The primary flag follows state.hasAnswer(), so the button's look changes once an answer
        // exists.
        BottomButtonContainer(
            showFinish = allowCaptureControls,
            disabled = shouldUseCustomTheme,
            primary = state.hasAnswer(),
            onContinueClick = {
                model.onButtonClicked()
            },
        )
    }

    val actionEvent = state.action
    // Keying on the action restarts the effect only when the action value changes, so a
    // recomposition with the same click action does not call onFinish a second time.
    LaunchedEffect(actionEvent) {
        if (state.action == ActionEvent.OnButtonClick) {
            onFinish(state)
        }
    }
}

/**
 * Draws the bordered input row; the text shown always comes from state.answer, so the field holds
 * no text of its own.
 */
@Composable
private fun PhoneTextField(
    state: FormsPhoneInputUiState,
    onTextChanged: (TextFieldValue) -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = Modifier
            .border(2.dp, IncodeLegacyTheme.Color.inputBorderColor(), shape)
            .padding(16.dp),
    ) {
        // The flag and its 8 dp gap appear only when the state has a flag emoji; when it is null
        // the text starts at the row's padding.
        state.flagEmoji?.let {
            EmojiView(
                emoji = it,
                style = IncodeLegacyTheme.Typography.inputTextStyle(),
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        val interactionSource = remember { MutableInteractionSource() }
        val backgroundColor = Color(
            (IncodeLegacyTheme.Color.inputBackgroundColor(
                arrayOf<Any?>(),
                -794645621,
                794645622,
                System.currentTimeMillis().toInt(),
            ) as Long).toULong()
        )
        val context = LocalContext.current

        // Rebuilt from state on each composition with the cursor after the last character. For an
        // answer "5551234" the selection is TextRange(7), so an edit made mid-number leaves the
        // cursor at the end once the new state arrives.
        val textFieldValue = TextFieldValue(text = state.answer, selection = TextRange(state.answer.length))
        // The transformation is built from the device locale's country and only changes how the
        // text is displayed, not the answer passed to onTextChanged.
        val phoneNumberFilter =
            PhoneNumberVisualTransformation(
                LocaleUtils.getCountry(context),
                koinInject<h_2>(),
            )
        // singleLine stops Enter from adding a line break, and the Phone keyboard type asks the
        // input method for a phone layout.
        BasicTextField(
            value = textFieldValue,
            onValueChange = onTextChanged,
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor, shape),
            textStyle = IncodeLegacyTheme.Typography.inputTextStyle().copy(fontWeight = d0_2.h),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
            visualTransformation = phoneNumberFilter,
            interactionSource = interactionSource,
        )
    }
}

/**
 * Uses a view model from PreviewData with both flags off and an onFinish that does nothing.
 */
@Preview
@Composable
private fun Preview_FormsPhoneInputScreen() {
    FormsPhoneInputScreen(
        model = PreviewData.getFormsPhoneInputViewModel(LocalContext.current),
        allowCaptureControls = false,
        shouldUseCustomTheme = false,
        onFinish = {},
    )
}
