package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * The theme of the SDK's older Compose screens (the dynamic forms). Like [IncodeTheme], the
 * integrator's overrides sit behind hashed keys that are not part of the SDK, so every value is the
 * SDK's default, taken from [IncodeTheme].
 */
object IncodeLegacyTheme {

    object Color {
        @Composable
        fun subtitleColor(): ComposeColor = IncodeTheme.Color.text.copy(alpha = 0.7f)

        @Composable
        fun hintColor(): ComposeColor = IncodeTheme.Color.text.copy(alpha = 0.5f)

        @Composable
        fun borderColor(): ComposeColor = IncodeTheme.Color.border
    }

    object Typography {
        val bodyStyle: TextStyle = IncodeTheme.Typography.body
        val subtitleStyle: TextStyle = IncodeTheme.Typography.body.copy(fontSize = 14.sp, lineHeight = 20.sp)

        @Composable
        fun titleStyle(): TextStyle = IncodeTheme.Typography.title

        @Composable
        fun inputTextStyle(): TextStyle = IncodeTheme.Typography.body

        @Composable
        fun hintStyle(): TextStyle = IncodeTheme.Typography.body
    }
}
