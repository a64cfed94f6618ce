/*
 * Builds a PermissionViewModel from real collaborators: an intent launcher over a bare Robolectric
 * activity, analytics over an empty repository, a ScreenNameHolder the test reads back, and an
 * actions handler whose quit hook counts calls. Each test sends PermissionOnboardingEvent values
 * through onEvent and checks the step held in the state flow and the last screen name recorded.
 * JUnit creates a new instance for each test method, so every test starts on the Intro step with
 * zero quit attempts.
 */
package idsdk.screens

import android.app.Activity
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.ui.permission_onboarding.view.`ComposableSingletons$PermissionRationaleScreenKt`
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionOnboardingStep
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionViewModelTest {

    /**
     * The same holder is passed to the view model, so screen names it records can be read here
     * through getState.
     */
    private val screenNames = ScreenNameHolder()
    private var quitAttempts = 0
    private val viewModel = PermissionViewModel(
        IntentLauncher(Robolectric.buildActivity(Activity::class.java).get()),
        IdCaptureAnalytics(IncodeWelcomeRepository(null, null)),
        screenNames,
        ActivityActionsHandler(closeScreenAction = {}, moduleQuitAttempt = { quitAttempts++ }),
    )

    // Declining the mock permission dialog shows the rationale; accepting the rationale asks for the real permission.
    @Test
    fun mockDenialShowsRationaleThenAcceptAsksForTheRealPermission() {
        assertEquals(PermissionOnboardingStep.Intro, viewModel.state.value.permissionStep)

        viewModel.onEvent(PermissionOnboardingEvent.OnDenyMockPermissionClicked)
        assertEquals(PermissionOnboardingStep.Rationale, viewModel.state.value.permissionStep)
        assertEquals(ScreenName.FAKE_PERMISSION_DECLINE, screenNames.getState().value)

        viewModel.onEvent(PermissionOnboardingEvent.OnAcceptRationaleClicked)
        assertEquals(PermissionOnboardingStep.AskForRealPermission, viewModel.state.value.permissionStep)
    }

    // A refused system permission falls back to the open-settings step; a granted one changes nothing; quit asks the host.
    @Test
    fun realDenialFallsBackToSettingsAndQuitAsksTheHost() {
        // A granted result while still on Intro leaves the step unchanged, so a grant on its own
        // does not move the flow forward.
        viewModel.onEvent(PermissionOnboardingEvent.OnPermissionResult(granted = true))
        assertEquals(PermissionOnboardingStep.Intro, viewModel.state.value.permissionStep)

        viewModel.onEvent(PermissionOnboardingEvent.OnPermissionResult(granted = false))
        assertEquals(PermissionOnboardingStep.OpenSettingsFallback, viewModel.state.value.permissionStep)
        assertEquals(ScreenName.REAL_PERMISSION_DECLINE, screenNames.getState().value)

        viewModel.onEvent(PermissionOnboardingEvent.OnQuitClicked)
        // The quit event reaches moduleQuitAttempt exactly once; closeScreenAction does nothing
        // here, so only the counter shows the effect.
        assertEquals(1, quitAttempts)
    }

    // With its inputs unchanged and the composer skipping, the rationale's decline label skips to its group's end.
    @Test
    fun declineLabelSkipsToItsGroupEndWhenTheComposerSkips() {
        var skippedToEnd = false
        // The overrides make D return true and make R set the flag; the test expects the lambda to
        // call R once D has returned true.
        val skipping = object : o0.q_2() {
            override fun D(): Boolean = true
            override fun R() {
                skippedToEnd = true
            }
        }

        // The empty interface object and the 16 are passed as they are; the only thing checked is
        // whether R was called on the composer object.
        `ComposableSingletons$PermissionRationaleScreenKt`.lambda_1(object : app.bridge3.g1_2 {}, skipping, 16)

        assertTrue(skippedToEnd)
    }
}
