/*
 * Builds the camera-permission rationale screen: a warning image, a title, a mock permission
 * dialog with a magnifying loupe over it, and accept and quit buttons. The mock dialog reports
 * where its container and button are laid out through two callbacks. Those positions go into one
 * remembered state, and the loupe reads that state to place its circle. The buttons do not
 * navigate themselves; they only pass `PermissionOnboardingEvent` values to the caller's
 * `onEvent`.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeButton
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

@Composable
fun PermissionRationaleScreen(
    onEvent: (PermissionOnboardingEvent) -> Unit
) {
    // The column scrolls vertically, so all content stays reachable on short screens. System-bar
    // padding keeps it clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .background(IncodeTheme.Color.background)
            .systemBarsPadding()
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.onboard_sdk_results_status_warn),
            contentDescription = "",
            modifier = Modifier.padding(top = 26.dp)
        )

        Text(
            text = stringResource(R.string.onboard_sdk_permission_camera_rationale_title),
            modifier = Modifier.padding(start = 46.dp, top = 28.dp, end = 46.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.title
        )

        // The state is remembered so that positions reported in one layout pass are still there on
        // recomposition. Each callback copies the current value and replaces only its own field,
        // so the container and button positions can arrive in either order without overwriting
        // each other.
        val mockDialogCircleSettings = remember { mutableStateOf(MockDialogLayoutDirections()) }

        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 46.dp, top = 42.dp, end = 46.dp, bottom = 16.dp)
        ) {
            // Reports the positions of the mock dialog parts so the loupe can be placed over them
            MockedPermissionDialog(
                Modifier.shadow(4.dp),
                { coordinates ->
                    mockDialogCircleSettings.value =
                        mockDialogCircleSettings.value.copy(container = coordinates)
                },
                { coordinates ->
                    mockDialogCircleSettings.value =
                        mockDialogCircleSettings.value.copy(button = coordinates)
                }
            )

            // This is placed after the dialog in the same Box, so the loupe is drawn on top of it
            // from the same top-start corner.
            MockedPermissionLoupe(mockDialogCircleSettings)
        }

        Spacer(modifier = Modifier.weight(1f))

        // Accepting only sends an event; the caller decides whether to request the permission.
        IncodeButton(
            text = stringResource(R.string.onboard_sdk_permission_rationale_confirm),
            onClick = {
                onEvent(PermissionOnboardingEvent.OnAcceptRationaleClicked)
            }
        )

        TextButton(
            onClick = { onEvent(PermissionOnboardingEvent.OnQuitClicked) },
            modifier = Modifier.padding(bottom = 16.dp),
            colors = ButtonDefaults.textButtonColors()
        ) {
            Text(text = stringResource(R.string.onboard_sdk_permission_rationale_quit))
        }
    }
}

// Magnified, circle-clipped copy of the mock dialog drawn once its layout is known
@Composable
private fun MockedPermissionLoupe(mockDialogCircleSettings: MutableState<MockDialogLayoutDirections>) {
    // Nothing is composed until the state reports it is ready, so the frames before the dialog's
    // positions arrive show no loupe.
    if (mockDialogCircleSettings.value.isReady()) {
        MockedPermissionDialog(
            Modifier.graphicsLayer {
                shadowElevation = 8.dp.toPx()
                // The outline lambda reads the state when the shape is built, so it uses the
                // newest positions. The x and y values are taken as the top-left corner of the
                // circle's bounding square. For example, x=10, y=20 and radius=30 give a square
                // from 10 to 70 horizontally and 20 to 80 vertically.
                shape = GenericShape { _, _ ->
                    val circleCoordinates = mockDialogCircleSettings.value.getCircleCoordinates()
                    val circleRect = Rect(
                        Offset(circleCoordinates.x, circleCoordinates.y),
                        Size(circleCoordinates.radius * 2f, circleCoordinates.radius * 2f)
                    )
                    addArc(circleRect, 0f, 360f)
                }
                // Scaling affects the whole layer, including the clipped circle, so the magnified
                // content and its outline grow together. Setting `clip` applies the circular
                // shape, and the shadow set above follows the same outline.
                scaleX = 1.2f
                scaleY = 1.2f
                clip = true
            }
        )
    }
}

@Composable
private fun PreviewPermissionRationaleContent() {
    // Renders the screen with a handler that ignores every event.
    PermissionRationaleScreen(onEvent = {})
}
