package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

// Hint text shown inside the dynamic forms text input.
private val lambda1: @Composable () -> Unit = {
	Text(
		text = stringResource(R.string.onboard_sdk_document_dynamic_forms_input_text_hint),
		style = IncodeLegacyTheme.Typography.hintStyle().copy(color = IncodeLegacyTheme.Color.hintColor())
	)
}
