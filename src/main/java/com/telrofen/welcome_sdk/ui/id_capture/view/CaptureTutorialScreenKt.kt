/*
 * Draws a full-screen, vertically scrollable tutorial before ID capture: a header, a title and
 * subtitle, a looping animation, a hint and a button, with the footer last. The title, subtitle
 * and animation are picked from `idType`. The header's click calls `onBack`, and the button sends
 * `InitIdCaptureUiEvent.ContinueFromTutorial` through `onEvent`, so the caller decides what
 * happens next. The screen keeps no state of its own beyond the remembered scroll position and
 * animation progress.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.composables.IncodeModuleHeader
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

/**
 * Stateless screen driven only by its three parameters; recomposing with a different `idType`
 * swaps every type-dependent resource at once.
 */
@Composable
internal fun CaptureTutorialScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onBack: () -> Unit,
    idType: IdScan.IdType,
) {
    // The scroll state keeps all content reachable when the screen is shorter than the stacked
    // items; `systemBarsPadding` keeps the header and footer clear of the status and navigation
    // bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(IncodeTheme.Color.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IncodeModuleHeader(onClick = onBack)

        Spacer(modifier = Modifier.weight(1f))

        // Only `IdType.ID` selects the ID resources; any other value falls to the passport
        // resources. The subtitle and animation below use the same test, so all three always
        // match.
        val titleResId = if (idType == IdScan.IdType.ID) {
            R.string.onboard_sdk_id_capture_tutorial_title
        } else {
            R.string.onboard_sdk_id_capture_intro_title_passport
        }

        Text(
            text = stringResource(id = titleResId),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.title.copy(color = IncodeTheme.Color.textPrimary)
        )

        val subtitleResId = if (idType == IdScan.IdType.ID) {
            R.string.onboard_sdk_id_capture_tutorial_subtitle
        } else {
            R.string.onboard_sdk_id_capture_intro_subtitle_passport
        }

        Text(
            text = stringResource(id = subtitleResId),
            modifier = Modifier.padding(top = 4.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.body.copy(color = IncodeTheme.Color.textPrimary)
        )

        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            val animationResId = if (idType == IdScan.IdType.ID) {
                R.raw.onboard_sdk_id_capture_tutorial_id
            } else {
                R.raw.onboard_sdk_id_capture_tutorial_passport
            }

            // The composition is loaded from the raw resource and remembered per spec. It stays
            // null until loading finishes, and `LottieAnimation` draws nothing until then.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationResId))
            // Loops the tutorial animation for as long as the screen is shown
            val progress by animateLottieCompositionAsState(
                composition = composition,
                isPlaying = true,
                iterations = LottieConstants.IterateForever
            )

            // Progress is passed as a lambda, so the changing value is read at draw time instead
            // of during composition of this screen on every frame.
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.onboard_sdk_id_capture_tutorial_hint),
                textAlign = TextAlign.Center,
                style = IncodeTheme.Typography.body.copy(color = IncodeTheme.Color.textPrimary)
            )

            Spacer(modifier = Modifier.height(38.dp))

            // This button is the only way forward from the tutorial; the screen itself never
            // starts capture.
            IncodeButton(
                modifier = Modifier.padding(bottom = 16.dp),
                onClick = { onEvent(InitIdCaptureUiEvent.ContinueFromTutorial) },
                text = stringResource(id = R.string.onboard_sdk_id_capture_lets_scan),
            )
        }

        // The smaller weight here keeps the footer nearer the button than the gaps between the
        // upper sections.
        Spacer(modifier = Modifier.weight(0.4f))
        IncodeFooter()
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Previews only the ID variant; set `idType` to another value to see the passport title, subtitle
 * and animation.
 */
@Composable
@Preview
private fun PreviewCaptureIntroScreen() {
    CaptureTutorialScreen(
        onEvent = {},
        onBack = {},
        idType = IdScan.IdType.ID,
    )
}
