/*
 * Starts IdCaptureActivity under Robolectric after registering a chosen IdScan with the SDK's
 * Koin. It then reads the first capture step from the view model. With no preset document type
 * that step is document selection. For a passport with tutorials off, the step depends on whether
 * the camera permission is granted. A third test calls a compose lambda directly, with a stubbed
 * composer, to check its skip path.
 */
package idsdk.capture

import android.Manifest
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.di.IncodeKoin
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity
import com.telrofen.welcome_sdk.ui.id_capture.view.IdCaptureScreenKtLambda2
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel.IdCaptureStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdCaptureActivityTest {

    // The SDK's Koin as its start makes it, with the IdScan module that the one who starts the module declares.
    private fun openWith(idScan: IdScan): IdCaptureActivity {
        IncodeKoin.start(RuntimeEnvironment.getApplication())
        // The module puts this test's IdScan into Koin as a single, so the activity built next
        // gets this configuration.
        IncodeKoin.koin()!!.a(listOf(module { single { idScan } }))
        return Robolectric.buildActivity(IdCaptureActivity::class.java).setup().get()
    }

    @Test
    fun opensOnTheDocumentChoiceWhenTheModuleLeavesItToTheUser() {
        val activity = openWith(IdScan.Builder().build())

        assertTrue(activity.viewModel.state.value.idCaptureStep is IdCaptureStep.DocumentSelection)
        // The activity and its view model must share one screenNameHolder instance.
        assertSame(activity.screenNameHolder, activity.viewModel.screenNameHolder)
        assertEquals(ScreenName.UNUSED, activity.screenName)
    }

    @Test
    fun passportWithoutTutorialGoesToCaptureOnlyWithTheCameraPermission() {
        val passport = IdScan.Builder().setIdType(IdScan.IdType.PASSPORT).setShowIdTutorials(false).build()

        // No camera permission has been granted yet, so the first step must be the permission
        // onboarding.
        val withoutPermission = openWith(passport)
        assertTrue(withoutPermission.viewModel.state.value.idCaptureStep is IdCaptureStep.PermissionOnboarding)

        // The permission is granted on the application's shadow, so the second activity built
        // afterwards sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val step = openWith(passport).viewModel.state.value.idCaptureStep
        assertTrue(step is IdCaptureStep.Capture)
        assertEquals(IdScan.IdType.PASSPORT, (step as IdCaptureStep.Capture).selectedIdType)
    }

    // With its inputs unchanged and the composer skipping, the manual photo button's label skips to its group's end.
    @Test
    fun manualPhotoLabelSkipsToItsGroupEndWhenTheComposerSkips() {
        var skippedToEnd = false
        // The stub's D() always answers true, and its R() only records that it was called.
        val skipping = object : o0.q_2() {
            override fun D(): Boolean = true
            override fun R() {
                skippedToEnd = true
            }
        }

        IdCaptureScreenKtLambda2.invoke(object : app.bridge3.g1_2 {}, skipping, 16)

        // The lambda must have called R() on the stub during the single invoke above.
        assertTrue(skippedToEnd)
    }
}
