/*
 * Builds a Material 3 Typography from three base text styles assigned to the large body, large
 * title and small label slots, with only the body style using the DM Sans regular family declared
 * here.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import com.telrofen.welcome_sdk.R
import h2.d0_2
import h2.s_2
import q1.r_2
import up.a_2
import w1.v0_2

/**
 * Must stay above bodyBase, because top-level properties in one file are initialised in textual
 * order.
 */
internal val incodeTypography = v0_2.d(r_2.b(R.font.dm_sans_regular, d0_2.f))

private val boldFontFamily = v0_2.d(r_2.b(R.font.dm_sans_bold, d0_2.i))

private val bodyBase = TextStyle(
    fontSize = a_2.H(16),
    fontWeight = d0_2.f,
    fontFamily = incodeTypography,
    letterSpacing = a_2.G(0.5),
    lineHeight = a_2.H(24),
)

/**
 * Title and label styles take their family from s_2.c, so changing incodeTypography leaves them
 * unaffected.
 */
private val titleBase = TextStyle(
    fontSize = a_2.H(22),
    fontWeight = d0_2.f,
    fontFamily = s_2.c,
    letterSpacing = a_2.H(0),
    lineHeight = a_2.H(28),
)

private val labelBase = TextStyle(
    fontSize = a_2.H(11),
    fontWeight = d0_2.g,
    fontFamily = s_2.c,
    letterSpacing = a_2.G(0.5),
    lineHeight = a_2.H(16),
)

// Every other style keeps the Material default.
private val typography = Typography(
    bodyLarge = bodyBase,
    titleLarge = titleBase,
    labelSmall = labelBase,
)
