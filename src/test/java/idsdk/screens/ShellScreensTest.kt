package idsdk.screens

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException
import com.telrofen.welcome_sdk.commons.utils.IntentUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity
import com.telrofen.welcome_sdk.ui.results.ResultsActivity
import com.telrofen.welcome_sdk.ui.results.ResultsViewClickListener
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import n3.b_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * Screens whose presenter was never made (government validation, geolocation, ID processing, back
 * tutorial), the ID capture and the results screen, opened after the SDK's start: each asks the server
 * or its store and ends its step on its bus.
 */
@RunWith(RobolectricTestRunner::class)
class ShellScreensTest {

    /** The server and local-store side of the screens' calls: keeps what they send and store. */
    private class ShellServer : IncodeWelcomeRepository(null, null) {
        val sentLocations = mutableListOf<Pair<Double, Double>>()
        val processed = IdProcessResult(ResultCode.SUCCESS)

        var governmentValidation: Observable<ResponseGovernmentValidation> =
            Observable.just(Gson().fromJson("{\"statusCode\":0}", ResponseGovernmentValidation::class.java))

        override fun processGovernmentValidation(): Observable<ResponseGovernmentValidation> = governmentValidation

        override fun sendGeolocation(latitude: Double, longitude: Double, poiName: String?, poiFormattedAddress: String?,
                                     locationName: String?, coordinatesType: String?, errorCodeText: String?,
                                     errorTypeText: String?, errorDomain: String?, isManual: String?,
                                     retryNum: String?): Observable<ResponseGeolocation> {
            sentLocations += latitude to longitude
            return Observable.just(ResponseGeolocation())
        }

        override fun processId(isMirrorMode: Boolean): Observable<b_2<Any?, Any?>> = Observable.just(b_2(processed, null))

        // The local store (the real one reads and writes through hidden code): no scanned side yet.
        override fun getIdFrontResult(): IdScanResult? = null
        override fun getIdBackResult(): IdScanResult? = null
        var savedLocation: String? = null
        var storedFront: IdScanResult? = null
        var storedBack: IdScanResult? = null
        override fun persistIdFrontResult(frontResult: IdScanResult?) { storedFront = frontResult }
        override fun persistIdBackResult(backResult: IdScanResult?) { storedBack = backResult }
        override fun setCurrentLocation(location: String) { savedLocation = location }
    }

    private val server = ShellServer()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The device has no location service: the graph gives a manager over no fetcher.
        SdkScreenSetup.start(server, parts = mapOf(
            "getGeolocationManager" to GeolocationManager(RuntimeEnvironment.getApplication(), null),
            "getILocationFetcher" to null))
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        SdkScreenSetup.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Opening the screen asks the server; status 0 ends the module verified and closes the screen.
    @Test
    fun governmentValidationAsksTheServerAndEndsVerified() {
        val published = IncodeWelcome.getInstance().governmentValidationBus.test()

        val activity = Robolectric.buildActivity(GovernmentValidationActivity::class.java).setup().get()
        idle()

        val result = published.values().single() as GovernmentValidationResult
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertTrue(result.isSuccess)
        assertTrue(activity.isFinishing)
    }

    // Leaving the screen while the server has not answered (the exit dialog's confirm) ends the module
    // cancelled and closes the screen.
    @Test
    fun leavingGovernmentValidationEndsCancelledAndClosesTheScreen() {
        server.governmentValidation = Observable.never()
        val published = IncodeWelcome.getInstance().governmentValidationBus.test()
        val activity = Robolectric.buildActivity(GovernmentValidationActivity::class.java).setup().get()

        activity.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val result = published.values().single() as GovernmentValidationResult
        assertEquals(ResultCode.USER_CANCELLED, result.resultCode)
        assertTrue(activity.isFinishing)
    }

    // Without a location service the screen says so, and continue ends the module with the "unavailable" error.
    @Test
    fun geolocationWithoutLocationServiceEndsUnavailable() {
        val published = IncodeWelcome.getInstance().geolocationBus.test()
        val activity = Robolectric.buildActivity(GeolocationActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.locationDisabledGroup).visibility)

        activity.findViewById<View>(R.id.btnContinue).performClick()
        idle()

        val result = published.values().single() as GeolocationResult
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertTrue(result.error is GeolocationUnavailableException)
    }

    // A fetched location (the manager's last step reads a hidden separator, so the test publishes it) is
    // sent to the server and shown; continue ends the module with its coordinates.
    @Test
    fun fetchedLocationIsSentShownAndPublished() {
        val published = IncodeWelcome.getInstance().geolocationBus.test()
        val activity = Robolectric.buildActivity(GeolocationActivity::class.java).setup().get()

        IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(OnDeviceGeolocationResult(
            OnDeviceGeolocationResult.FetchingState.RESULT, latitude = 19.43, longitude = -99.13, currentLocation = "Mexico City"))
        idle()
        activity.findViewById<View>(R.id.btnContinue).performClick()
        idle()

        assertEquals(listOf(19.43 to -99.13), server.sentLocations)
        assertEquals("Mexico City", server.savedLocation)
        assertEquals("Mexico City", activity.findViewById<TextView>(R.id.tvLocationValue).text.toString())
        val result = published.values().single() as GeolocationResult
        assertEquals(listOf(ResultCode.SUCCESS, 19.43, -99.13), listOf(result.resultCode, result.latitude, result.longitude))
    }

    // Without the location permission the screen shows location off; continue asks for it, and once it is
    // granted the device's location service is asked for the location.
    @Test
    fun geolocationAsksForThePermissionThenForTheLocation() {
        val fetcher = object : LocationFetcher {
            var asked = 0
            override fun getLastLocation() = Task<Location?> { asked++ }
            override fun requestLocationUpdates(callback: LocationCallback, looper: Looper) {}
            override fun removeLocationUpdates(callback: LocationCallback) {}
            override fun stopAllLocationUpdates() {}
        }
        SdkScreenSetup.start(server, parts = mapOf(
            "getGeolocationManager" to GeolocationManager(RuntimeEnvironment.getApplication(), fetcher),
            "getILocationFetcher" to fetcher))
        val activity = Robolectric.buildActivity(GeolocationActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.locationDisabledGroup).visibility)

        activity.findViewById<View>(R.id.btnContinue).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        assertEquals(0, fetcher.asked)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))

        assertEquals(1, fetcher.asked)
    }

    // Opening the processing step sends the ID for processing; with no scanned side to check, the server's
    // result goes out on the ID processing bus.
    @Test
    fun processIdSendsTheIdAndPublishesTheServersResult() {
        val published = IncodeWelcome.getInstance().idProcessBus.test()

        Robolectric.buildActivity(ProcessIdActivity::class.java).setup()
        idle()

        assertSame(server.processed, published.values().single())
    }

    // Leaving the back tutorial (the exit dialog's confirm) stores and publishes the back side as cancelled (status -2).
    @Test
    fun leavingTheBackTutorialEndsTheBackSideCancelled() {
        val published = IncodeWelcome.getInstance().backIdScanBus.test()
        val activity = Robolectric.buildActivity(TutorialBackActivity::class.java).setup().get()

        activity.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val result = published.values().single() as IdScanResult
        assertEquals(-2, result.idScanStatus)
        assertSame(result, server.storedBack)
        assertTrue(activity.isFinishing)
    }

    // Leaving the front ID's capture (the exit dialog's confirm) stores and publishes the front side as cancelled.
    @Test
    fun leavingTheFrontCaptureEndsTheFrontSideCancelled() {
        val published = IncodeWelcome.getInstance().frontIdScanBus.test()
        val intent = Intent(RuntimeEnvironment.getApplication(), ValidationActivity::class.java)
            .putExtra(IntentUtils.EXTRA_DOCUMENT_TYPE, DocumentType.FRONT_ID)
        val activity = Robolectric.buildActivity(ValidationActivity::class.java, intent).setup().get()

        activity.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val result = published.values().single() as IdScanResult
        assertEquals(-2, result.idScanStatus)
        assertSame(result, server.storedFront)
        assertTrue(activity.isFinishing)
    }

    // The results screen opens on its layout; sharing the event report before its request delivered it says it isn't ready.
    @Test
    fun resultsScreenOpensAndTheReportIsNotReadyBeforeItArrives() {
        val activity = Robolectric.buildActivity(ResultsActivity::class.java).setup().get()

        ResultsViewClickListener(activity, 0).onClick(activity.findViewById(R.id.btnReport))

        assertEquals(activity.getString(R.string.onboard_sdk_results_report_not_ready), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
