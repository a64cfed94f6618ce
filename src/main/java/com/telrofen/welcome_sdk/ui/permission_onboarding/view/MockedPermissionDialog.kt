/*
 * Draws a static look-alike of a camera permission prompt: an icon, a title and three stacked
 * buttons on a white rounded card. MockedPermissionDialog reads the strings, lays out the card and
 * gives each button a click lambda that sends a PermissionOnboardingEvent through onEvent.
 * MockedPermissionDialogButton draws one styled button. The layout coordinates of the card and of
 * the first button are passed up through optional callbacks, so a caller can position other
 * content around them. When onEvent is null, every button is disabled and the dialog is
 * display-only.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

/**
 * Two buttons, "allow" and "only this time", send the same OnAllowMockPermissionClicked event, so
 * a receiver cannot tell them apart. Only "do not allow" sends OnDenyMockPermissionClicked.
 */
@Composable
internal fun MockedPermissionDialog(
    modifier: Modifier = Modifier,
    onButtonPlaced: ((LayoutCoordinates) -> Unit)? = null,
    onPlaced: ((LayoutCoordinates) -> Unit)? = null,
    onEvent: ((PermissionOnboardingEvent) -> Unit)? = null
) {
    val title = stringResource(
        id = R.string.onboard_sdk_permission_mock_dialog_title
    )
    val allow = stringResource(
        id = R.string.onboard_sdk_permission_mock_dialog_allow
    )
    val onlyThisTime = stringResource(
        id = R.string.onboard_sdk_permission_mock_dialog_only_this_time
    )
    val doNotAllow = stringResource(
        id = R.string.onboard_sdk_permission_mock_dialog_do_not_allow
    )

    // The caller's modifier comes after fillMaxWidth and the 27 dp clip, so the rounded clip
    // always applies. The white background comes after the modifier and is drawn inside that clip.
    // onGloballyPositioned sits after the padding, so onPlaced gets the inner content area, not
    // the outer card edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(27.dp))
            .then(modifier)
            .background(Color.White)
            .padding(start = 22.dp, top = 20.dp, end = 22.dp, bottom = 20.dp)
            .onGloballyPositioned { coordinates ->
                onPlaced?.invoke(coordinates)
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.onboard_sdk_camera),
            contentDescription = ""
        )
        Text(
            text = title,
            modifier = Modifier
                .padding(vertical = 14.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2.copy(
                color = IncodeTheme.Color.Text,
                fontSize = 19.sp
            )
        )
        // The three buttons form one stacked block: rounded top, square-ish middle, rounded bottom
        MockedPermissionDialogButton(
            text = allow,
            enabled = onEvent != null,
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 4.dp, bottomStart = 4.dp),
            onPlaced = onButtonPlaced,
            onClick = {
                val event = PermissionOnboardingEvent.OnAllowMockPermissionClicked
                onEvent?.invoke(event)
            }
        )
        // Its onPlaced is null, as is the third button's. Only the top button reports its
        // position, through onButtonPlaced.
        MockedPermissionDialogButton(
            text = onlyThisTime,
            enabled = onEvent != null,
            shape = RoundedCornerShape(4.dp),
            onPlaced = null,
            onClick = {
                val event = PermissionOnboardingEvent.OnAllowMockPermissionClicked
                onEvent?.invoke(event)
            }
        )
        // This is the only button that sends the deny event.
        MockedPermissionDialogButton(
            text = doNotAllow,
            enabled = onEvent != null,
            shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 8.dp, bottomStart = 8.dp),
            onPlaced = null,
            onClick = {
                val event = PermissionOnboardingEvent.OnDenyMockPermissionClicked
                onEvent?.invoke(event)
            }
        )
    }
}

@Composable
private fun MockedPermissionDialogButton(
    text: String,
    enabled: Boolean,
    shape: RoundedCornerShape,
    onPlaced: ((LayoutCoordinates) -> Unit)? = null,
    onClick: () -> Unit
) {
    // Button hands its modifier to the surface it draws. The 2 dp padding is therefore applied
    // before the coloured background, which leaves visible gaps between the stacked buttons inside
    // each fixed 50 dp slot. onGloballyPositioned comes after the padding, so the reported area is
    // the 46 dp face.
    Button(
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = IncodeTheme.Color.Approval),
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(2.dp)
            .onGloballyPositioned { coordinates ->
                onPlaced?.invoke(coordinates)
            }
    ) {
        Text(
            text = text,
            color = IncodeTheme.Color.Text
        )
    }
}

/**
 * No callbacks are passed here, so all three buttons render disabled and nothing receives
 * coordinates.
 */
@Preview
@Composable
fun PreviewMockedPermissionDialog() {
    MockedPermissionDialog()
}
