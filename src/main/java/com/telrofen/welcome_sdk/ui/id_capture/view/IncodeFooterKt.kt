/*
 * Draws a centered one-row footer made of a checkmark icon, a localized footer string and a logo,
 * with all three hidden from accessibility services. The caller's modifier is applied first, and
 * the row then wraps its content.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/**
 * The opt-in is required because invisibleToUser is part of the experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun IncodeFooter(modifier: Modifier = Modifier) {
    // Because wrapContentSize follows the caller's modifier, the row hugs its children and centers
    // them within any larger bounds the caller sets.
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.onboard_sdk_cloud_checkmark),
            contentDescription = "",
            modifier = Modifier.semantics { invisibleToUser() }
        )
        // The style lookup below returns an untyped value that is cast to TextStyle, so any other
        // result throws ClassCastException during composition.
        val footerText = stringResource(R.string.onboard_sdk_id_document_selection_footer)
        // The theme resolves the footer style through a keyed dispatcher
        val footerTextStyle = IncodeTheme.Typography.getStyle(
            arrayOfNulls<Any>(0),
            557988871,
            -557988871,
            System.currentTimeMillis().toInt()
        ) as TextStyle
        // Like both images, the text is excluded from semantics, so screen readers announce
        // nothing for the footer.
        Text(
            text = footerText,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .semantics { invisibleToUser() },
            textAlign = TextAlign.Center,
            style = footerTextStyle
        )
        // The offset lifts the logo by 1dp without changing its layout size.
        Image(
            painter = painterResource(R.drawable.onboard_sdk_incode_logo),
            contentDescription = "",
            modifier = Modifier
                .height(14.dp)
                .offset(x = 0.dp, y = (-1).dp)
                .semantics { invisibleToUser() }
        )
    }
}

@Composable
private fun PreviewIncodeFooter() {
    IncodeFooter()
}
