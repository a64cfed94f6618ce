package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import compose.k6_2
import n2.j_2
import o0.m_2
import o0.q_2
import w0.a_2
import app.bridge3.g1_2

object `ComposableSingletons$PermissionRationaleScreenKt` {

    // Content of the rationale screen's decline button: the localized decline label
    internal val lambda_1: (g1_2, m_2, Int) -> Unit = a_2(1936778023, { _: g1_2, composer: m_2, changed: Int ->
        // Skip recomposition when nothing changed and the composer allows skipping
        val composerImpl = if ((changed and 0x51) == 16) composer as q_2 else null
        if (composerImpl != null && composerImpl.D()) {
            composerImpl.R()
        } else {
            val style = IncodeTheme.Typography.textButton()
            val text = q1.r_2.h0(R.string.onboard_sdk_permission_rationale_decline, composer)
            k6_2.b(text, null, g1.r_2.d, 0L, null, null, null, 0L, j_2.c, null, 0L, 0, false, 0, 0, null, style,
                composer, 100663680, 1572864, 65274)
        }
    }, false)
}
