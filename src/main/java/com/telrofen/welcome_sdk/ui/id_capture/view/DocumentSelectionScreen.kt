/*
 * Shows a full-screen choice of ID document type: a header with a back action, a centred title,
 * two tappable cards for identity card and passport, and a footer. Each card turns a tap into its
 * own InitIdCaptureUiEvent passed to onEvent, while the header calls onBack directly. The screen
 * keeps no state, so the caller decides what each event does. DocumentButton draws the shared
 * card: an illustration on the left, right-aligned title and subtitle, and an arrow pill at the
 * bottom right.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.incodeTypography
import com.telrofen.welcome_sdk.ui.composables.IncodeModuleHeader
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

/**
 * Used by both the shadow and the border of each card, so the two always follow the same rounded
 * outline.
 */
private val DocumentButtonCornerRadius = 26.dp

@Composable
internal fun DocumentSelectionScreen(onEvent: (InitIdCaptureUiEvent) -> Unit, onBack: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(IncodeTheme.Color.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IncodeModuleHeader(onClick = onBack)

        // The weights 1, 2 and 0.4 split the spare vertical space. For example, with 340dp free
        // they total 3.4, giving 100dp above the title, 200dp between title and cards, and 40dp
        // above the footer.
        Spacer(modifier = Modifier.weight(1f))

        // Limiting the title to 70% of the width makes long translated titles wrap into a narrower
        // centred block.
        Text(
            text = stringResource(R.string.onboard_sdk_id_document_selection_title),
            style = IncodeTheme.Typography.title.copy(color = IncodeTheme.Color.text),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(0.7f)
        )

        Spacer(modifier = Modifier.weight(2f))

        // The identity card and the passport cards differ only in their resources and in the event
        // they send, so a new document type is another DocumentButton call with its own event.
        DocumentButton(
            imageRes = R.drawable.onboard_sdk_documents_identity_card,
            titleRes = R.string.onboard_sdk_id_document_selection_identity_card,
            subtitleRes = R.string.onboard_sdk_id_document_selection_identity_card_subtitle,
            onClick = { onEvent(InitIdCaptureUiEvent.DocumentSelectionUiEventInit.IdentityCardSelected) }
        )

        Spacer(modifier = Modifier.height(22.dp))

        DocumentButton(
            imageRes = R.drawable.onboard_sdk_documents_passport,
            titleRes = R.string.onboard_sdk_id_document_selection_passport,
            subtitleRes = R.string.onboard_sdk_id_document_selection_passport_subtitle,
            onClick = { onEvent(InitIdCaptureUiEvent.DocumentSelectionUiEventInit.PassportSelected) }
        )

        Spacer(modifier = Modifier.weight(0.4f))

        IncodeFooter()

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun DocumentButton(imageRes: Int, titleRes: Int, subtitleRes: Int, onClick: () -> Unit) {
    // Modifiers apply in order, so the 22dp horizontal padding comes before the shadow and border
    // and both are drawn inside that inset. IntrinsicSize.Max sizes the button to its content's
    // intrinsic height, which gives the inner Column's fillMaxHeight a bounded height to fill.
    // mergeDescendants lets accessibility services read the card and its texts as one element.
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .padding(horizontal = 22.dp)
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(DocumentButtonCornerRadius),
                spotColor = IncodeTheme.Color.shadow
            )
            .border(1.dp, IncodeTheme.Color.border, RoundedCornerShape(DocumentButtonCornerRadius))
            .semantics(mergeDescendants = true) {},
        colors = ButtonDefaults.buttonColors(containerColor = IncodeTheme.Color.background)
    ) {
        Row(
            modifier = Modifier
                .padding(start = 6.dp, top = 14.dp, end = 24.dp, bottom = 14.dp)
                .fillMaxWidth()
        ) {
            // FillHeight scales the illustration to the fixed 90dp height while keeping its aspect
            // ratio.
            Image(
                painter = painterResource(imageRes),
                contentDescription = "",
                modifier = Modifier
                    .height(90.dp)
                    .align(Alignment.CenterVertically)
                    .semantics {},
                contentScale = ContentScale.FillHeight
            )

            Spacer(modifier = Modifier.weight(1f))

            // Fills the card's height so the weighted spacer below can push the arrow to the
            // bottom edge.
            Column(modifier = Modifier.fillMaxHeight()) {
                Text(
                    text = stringResource(titleRes),
                    style = IncodeTheme.Typography.body.copy(color = IncodeTheme.Color.text, fontSize = 16.sp),
                    textAlign = TextAlign.End,
                    modifier = Modifier.fillMaxWidth()
                )

                // Built from TextStyle.Default rather than a theme style, with weight 450 (between
                // normal 400 and medium 500) and the theme's font family set explicitly.
                Text(
                    text = stringResource(subtitleRes),
                    style = TextStyle.Default.copy(
                        color = IncodeTheme.Color.text,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(450),
                        fontFamily = incodeTypography
                    ),
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .semantics {}
                )

                // Takes the leftover column height, keeping title and subtitle at the top and the
                // arrow at the bottom.
                Spacer(modifier = Modifier.weight(1f))

                // The 28dp corner radius is more than half the 22dp height, so both ends are fully
                // round. The accent background comes after clip, so it is cut to that pill shape.
                Image(
                    painter = painterResource(R.drawable.onboard_sdk_arrow_right),
                    contentDescription = "",
                    modifier = Modifier
                        .height(22.dp)
                        .width(44.dp)
                        .align(Alignment.End)
                        .clip(RoundedCornerShape(28.dp))
                        .background(IncodeTheme.Color.accent)
                        .semantics {},
                    contentScale = ContentScale.FillHeight
                )
            }
        }
    }
}

/**
 * Renders the screen in the IDE preview with no-op callbacks, so taps do nothing there.
 */
@Preview
@Composable
private fun PreviewDocumentSelectionScreen() {
    DocumentSelectionScreen(
        onEvent = {},
        onBack = {}
    )
}
