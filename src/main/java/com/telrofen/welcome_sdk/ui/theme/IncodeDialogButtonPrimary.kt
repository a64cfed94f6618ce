package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

/** A dialog's confirm button (the date picker's): its label in the theme's primary colour, clickable when enabled. */
@Composable
fun IncodeDialogButtonPrimary(text: String, enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) {
        Text(text = text, color = IncodeLegacyTheme.Color.primary)
    }
}
