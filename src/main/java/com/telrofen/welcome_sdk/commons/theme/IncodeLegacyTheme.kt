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

        val border: ComposeColor = IncodeTheme.Color.border
        val icon: ComposeColor = IncodeTheme.Color.text
        val primary: ComposeColor = IncodeTheme.Color.accent
        val inputBackground: ComposeColor = IncodeTheme.Color.background

        @Composable
        fun getBorderColor(): ComposeColor = IncodeTheme.Color.border

        @Composable
        fun inputBorderColor(): ComposeColor = IncodeTheme.Color.border

        @Composable
        fun getIconTint(): ComposeColor = IncodeTheme.Color.text

        @Composable
        fun idCaptureFooterIconTint(): ComposeColor = IncodeTheme.Color.text

        @Composable
        fun buttonColor(): ComposeColor = IncodeTheme.Color.buttonBackground()

        @Composable
        fun pressedButtonColor(): ComposeColor = IncodeTheme.Color.buttonBackground().copy(alpha = 0.8f)

        // The keyed lookups below name the integrator's override by a hashed key (args, key, key check, time);
        // the override table is not part of the SDK, so each answers the SDK's default as a packed colour value.

        /** The input field's background. */
        fun inputBackgroundColor(args: Array<out Any?>, key: Int, keyCheck: Int, time: Int): Any = inputBackground.value.toLong()

        /** A keyed colour: the SDK's default ink colour. */
        fun resolveColor(args: Array<out Any?>, key: Int, keyCheck: Int, time: Int): Any = IncodeTheme.Color.text.value.toLong()

        /** A keyed colour (the forms' divider): the SDK's default border colour. */
        fun invokeMember(args: Array<out Any?>, key: Int, keyCheck: Int, time: Int): Any = IncodeTheme.Color.border.value.toLong()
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

        val title: TextStyle = IncodeTheme.Typography.title
        val body: TextStyle = IncodeTheme.Typography.body
        val label: TextStyle = IncodeTheme.Typography.body
        val inputText: TextStyle = IncodeTheme.Typography.body
        val Button: TextStyle
            @Composable get() = IncodeTheme.Typography.textButton()

        @Composable
        fun displayHint(): TextStyle = IncodeTheme.Typography.body

        // Keyed lookups (args, key, key check, time): the override table is not part of the SDK, so each answers
        // the SDK's default style.

        /** The body text style. */
        fun bodyStyle(args: Array<out Any?>, key: Int, keyCheck: Int, time: Int): Any = bodyStyle

        /** The subtitle text style. */
        fun subtitleStyle(args: Array<out Any?>, key: Int, keyCheck: Int, time: Int): Any = subtitleStyle
    }
}
