package idsdk.capture

import android.Manifest
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity
import com.telrofen.welcome_sdk.ui.id_capture.di.idCaptureModule
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel.IdCaptureStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdCaptureActivityTest {

    private fun openWith(idScan: IdScan): IdCaptureActivity {
        startKoin { modules(idCaptureModule(), module { single { idScan } }) }
        return Robolectric.buildActivity(IdCaptureActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun opensOnTheDocumentChoiceWhenTheModuleLeavesItToTheUser() {
        val activity = openWith(IdScan.Builder().build())

        assertTrue(activity.viewModel.state.value.idCaptureStep is IdCaptureStep.DocumentSelection)
        assertSame(activity.screenNameHolder, activity.viewModel.screenNameHolder)
        assertEquals(ScreenName.UNUSED, activity.screenName)
    }

    @Test
    fun passportWithoutTutorialGoesToCaptureOnlyWithTheCameraPermission() {
        val passport = IdScan.Builder().setIdType(IdScan.IdType.PASSPORT).setShowIdTutorials(false).build()

        val withoutPermission = openWith(passport)
        assertTrue(withoutPermission.viewModel.state.value.idCaptureStep is IdCaptureStep.PermissionOnboarding)
        stopKoin()

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val step = openWith(passport).viewModel.state.value.idCaptureStep
        assertTrue(step is IdCaptureStep.Capture)
        assertEquals(IdScan.IdType.PASSPORT, (step as IdCaptureStep.Capture).selectedIdType)
    }
}
