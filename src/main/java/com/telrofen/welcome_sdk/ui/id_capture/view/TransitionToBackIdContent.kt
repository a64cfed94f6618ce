/*
 * Recomposes TransitionToBackId with a supplied composer, passing the stored change bits with the
 * lowest bit set.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import kotlin.jvm.internal.Lambda
import o0.m_2
import o0.s_2

internal class TransitionToBackIdContent(
    private val changed: Int
) : Lambda<Unit>(2), (m_2?, Int) -> Unit {
    override fun invoke(composer: m_2?, flags: Int) {
        TransitionToBackId(composer, s_2.o(changed or 1))
    }
}
