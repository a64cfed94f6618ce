package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * The identity SDK's Compose theme: the colours and text styles its screens read. The integrator's
 * overrides are looked up by hashed keys whose table is not part of the SDK, so every value here is
 * the SDK's default: the dark ink and brand blue of its resources (onboard_sdk_SignatureInk,
 * onboard_sdk_Waveform) on white, and the text sizes of its typography (IncodeTypography).
 */
object IncodeTheme {

    /** The theme itself (the compiled screens reach it as IncodeTheme.instance). */
    @JvmStatic
    val instance: IncodeTheme
        get() = this

    /**
     * Shows [content] inside the SDK's theme. Its colours and text styles are this object's defaults, which the
     * screens read directly, so the content is composed as it is.
     */
    fun applyTheme(content: kotlin.jvm.functions.Function2<o0.m_2, Int, Unit>, composer: o0.m_2, changed: Int) {
        content.invoke(composer, (changed shr 3) and 14)
    }

    object Color {
        val background: ComposeColor = ComposeColor.White
        val text: ComposeColor = ComposeColor(0xFF20262E)
        val textPrimary: ComposeColor = text
        // Same colour under the capitalised name some screens read; its getter needs its own JVM name.
        @get:JvmName("getTextColor")
        val Text: ComposeColor = text
        val accent: ComposeColor = ComposeColor(0xFF006AFF)
        val Approval: ComposeColor = accent
        val border: ComposeColor = ComposeColor(0x1F20262E)
        val shadow: ComposeColor = ComposeColor.Black

        @Composable
        fun closeIconColor(): ComposeColor = text

        @Composable
        fun buttonBackground(): ComposeColor = accent

        @Composable
        fun buttonTextColor(): ComposeColor = ComposeColor.White
    }

    object Typography {
        val title: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp)
        val body: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, letterSpacing = 0.5.sp)

        @Composable
        fun textButton(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)

        @Composable
        fun buttonText(): TextStyle = textButton()

        @Composable
        fun buttonTextStyle(): TextStyle = textButton()

        /** A keyed style (args, key, key check, time); the override table is not part of the SDK: the body style. */
        fun getStyle(args: Array<out Any?>, key: Int, keyCheck: Int, time: Int): Any = body
    }
}
