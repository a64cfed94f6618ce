/*
 * Checks BaseActivity's exit confirmation on a minimal INTRO subclass. handleExit shows an alert
 * dialog, and the handler it receives runs only when the positive button is pressed.
 */
package com.telrofen.welcome_sdk.screens

import android.content.DialogInterface
import android.os.Looper
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class ExitTestScreen : BaseActivity() {
    override val screenName = ScreenName.INTRO
    override val module = Modules.INTRO
}

@RunWith(RobolectricTestRunner::class)
class BaseActivityExitTest {

    @Test
    fun confirmingTheExitDialogRunsTheScreensExitHandlerOnce() {
        // setup() takes the activity to the resumed state so it can show dialogs.
        val screen = Robolectric.buildActivity(ExitTestScreen::class.java).setup().get()
        var exits = 0
        screen.handleExit { _, _ -> exits++ }

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling the main looper runs any work the click posted before the count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, exits)

        // Each handleExit call shows a new dialog, so the latest one is fetched again.
        screen.handleExit { _, _ -> exits++ }
        val second = ShadowAlertDialog.getLatestAlertDialog()
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, exits)
        // After confirming, the handler has run exactly once and the dialog is no longer showing.
        assertFalse(second.isShowing)
    }
}
