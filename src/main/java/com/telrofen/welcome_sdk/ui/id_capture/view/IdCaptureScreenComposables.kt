/*
 * Composable pieces of the ID capture screen: the bottom button picked by the UI state, a manual
 * capture button, the back-of-ID transition with a progress bar, and a hint box. The buttons do
 * not act on clicks themselves. They turn each click into an IdCaptureUiEvent handed to onEvent,
 * so the screen's event handling decides what follows. Every piece uses the SDK theme's colours
 * and typography. Three of the four use 22 dp horizontal padding.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bridge3.v_2
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import o0.m_2

/**
 * The capture screen's bottom button: its label and the event it sends follow the button the state asks for
 * (an error's Dismiss takes the photo again).
 */
internal fun BottomButton(
    scope: v_2,
    onEvent: (IdCaptureUiEvent) -> Unit,
    button: CaptureUiState.BottomButton,
    enabled: Boolean,
    composer: m_2?,
    changed: Int,
) {
    // Each of the six button kinds maps to a label resource and an event; the when has no else, so
    // it must cover every kind, and a new kind needs a branch here.
    val (label, event) = when (button) {
        CaptureUiState.BottomButton.ManualCapture ->
            R.string.onboard_sdk_id_capture_help_manual_photo_button_text to IdCaptureUiEvent.ManualCaptureClicked
        CaptureUiState.BottomButton.Retry -> R.string.onboard_sdk_id_capture_button_retry to IdCaptureUiEvent.RetryClicked
        CaptureUiState.BottomButton.Dismiss ->
            R.string.onboard_sdk_id_capture_button_retake to IdCaptureUiEvent.RetakeScanClicked
        CaptureUiState.BottomButton.ScanTheBack ->
            R.string.onboard_sdk_id_capture_button_scan_back to IdCaptureUiEvent.ScanTheBackClicked
        CaptureUiState.BottomButton.ScanTheFront ->
            R.string.onboard_sdk_id_capture_button_scan_front to IdCaptureUiEvent.ScanTheFrontClicked
        CaptureUiState.BottomButton.Continue -> R.string.onboard_sdk_btn_continue to IdCaptureUiEvent.ContinueClicked
    }
    // align is resolved against scope, so the Button is built inside with(scope).
    with(scope) {
        // The click goes through BottomButtonOnClick with the chosen event; enabled drives the
        // Button's own enabled state.
        Button(
            onClick = BottomButtonOnClick(onEvent, event),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp).align(Alignment.CenterHorizontally),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = IncodeTheme.Color.buttonBackground()),
        ) {
            Text(text = stringResource(label), color = IncodeTheme.Color.buttonTextColor(), style = IncodeTheme.Typography.buttonTextStyle())
        }
    }
}

/** The button that takes the photo by hand; clicks are ignored while it is disabled. */
internal fun ManualCaptureButton(
    modifier: v_2,
    onEvent: (IdCaptureUiEvent) -> Unit,
    enabled: Boolean,
    composer: m_2?,
    changed: Int,
) {
    with(modifier) {
        // enabled is passed both to the click wrapper and to the Button itself.
        Button(
            onClick = ManualCaptureButtonClick(enabled, onEvent),
            modifier = Modifier.padding(bottom = 16.dp).align(Alignment.CenterHorizontally),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = IncodeTheme.Color.buttonBackground()),
        ) {
            // The label is fixed here, unlike BottomButton, which picks its label per state.
            Text(
                text = stringResource(R.string.onboard_sdk_id_capture_help_manual_photo_button_text),
                color = IncodeTheme.Color.buttonTextColor(),
                style = IncodeTheme.Typography.buttonTextStyle(),
            )
        }
    }
}

/** Between the sides: asks for the back of the ID while a bar runs from 0 to 1. */
internal fun TransitionToBackId(composer: m_2?, changed: Int) {
    // remember keeps the same animated value across recompositions, so the bar does not restart
    // from 0.
    val progress = remember { app.fonts.m_2(0f) }
    // Keyed on Unit, this runs animateTo(1f) once when the transition enters composition and
    // cancels it when it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        progress.animateTo(1f)
    }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.onboard_sdk_id_capture_fill_the_frame_back_id),
            color = IncodeTheme.Color.text,
            style = IncodeTheme.Typography.title,
        )
        // The bar's progress comes from TransitionToBackIdProgress, which is given the remembered
        // value.
        LinearProgressIndicator(
            progress = TransitionToBackIdProgress(progress),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            color = IncodeTheme.Color.accent,
        )
    }
}

/** The suggestion box under the capture frame: its icon beside its title and subtitle. */
internal fun CaptureHintBox(title: String, subtitle: String, iconResId: Int, composer: m_2?, changed: Int) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription leaves the icon out of accessibility reading; the title and
        // subtitle carry the meaning.
        Image(painter = painterResource(iconResId), contentDescription = null)
        // The 12 dp start padding separates the texts from the icon.
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(text = title, color = IncodeTheme.Color.text, style = IncodeTheme.Typography.body)
            Text(text = subtitle, color = IncodeTheme.Color.text, style = IncodeTheme.Typography.body)
        }
    }
}
