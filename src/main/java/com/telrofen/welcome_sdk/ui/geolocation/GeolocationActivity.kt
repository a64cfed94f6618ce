/*
 * Runs the location step. On create it wires the continue button and makes or reuses a presenter,
 * then forwards lifecycle events, permission results and clicks to it. The presenter drives the
 * view back through the contract methods, which switch between a progress bar, the enabled group
 * with the address text and the disabled group. Only fine-location permission is checked and
 * requested, under request code 1. The back press opens the exit dialog, and its confirmation
 * publishes a cancelled result.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGeolocationBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The geolocation screen; its presenter (set by GeolocationActivity_MembersInjector; without an
 * injecting component the screen makes its own) fetches the location, sends it and, on continue,
 * publishes the module's result.
 */
class GeolocationActivity : BaseActivity(), GeolocationContract.View {

    private lateinit var binding: OnboardSdkActivityGeolocationBinding

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.GEOLOCATION

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 10))
    }

    @JvmField
    var mPresenter: GeolocationContract.Presenter? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityGeolocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnContinue.setOnClickListener { view -> v(this, view) }
        // An injected presenter is kept; otherwise one is built from the base repository and
        // stored in mPresenter, so onStart, safeOnDestroy and the static handlers all reach the
        // same instance.
        val presenter = mPresenter ?: GeolocationPresenter(repo, this).also { mPresenter = it }
        presenter.onCreate()
    }

    override fun onStart() {
        super.onStart()
        mPresenter?.onStart()
    }

    /**
     * The presenter is released before the base teardown runs.
     */
    override fun safeOnDestroy() {
        mPresenter?.onDestroy()
        super.safeOnDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only on this screen's request code and only when every result is granted; an empty
        // result array, which an interrupted request can produce, is ignored, so no fetch starts.
        if (requestCode == LOCATION_PERMISSION_REQUEST && grantResults.isNotEmpty()
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            mPresenter?.onPermissionsGranted()
        }
    }

    /**
     * Only fine location counts, so a coarse-only grant reads as not granted.
     */
    override fun checkLocationPermissions(): Boolean =
        checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun requestPermissions() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
    }

    override fun showWaitingForLocation() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showCurrentLocation(currentLocation: String) {
        binding.tvLocationValue.text = currentLocation
        showLocationGroup(enabled = true)
    }

    override fun showLocationDisabled() = showLocationGroup(enabled = false)

    override fun showLocationUnavailable() = showLocationGroup(enabled = false)

    /** The server's answer to the sent location; nothing on this screen reads it. */
    override fun onServerResponse(result: String) {
    }

    /**
     * Hides the progress bar and shows exactly one of the two groups; for example, enabled=false,
     * used for both the disabled and the unavailable cases, leaves only locationDisabledGroup
     * visible.
     */
    private fun showLocationGroup(enabled: Boolean) {
        binding.progressBar.visibility = View.GONE
        binding.locationEnabledGroup.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.locationDisabledGroup.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST = 1

        /** The continue button's click (ViewClickListener kind 7). */
        @JvmStatic
        fun v(activity: GeolocationActivity, view: View) {
            activity.mPresenter?.onContinue()
        }

        /** The exit dialog's confirmation (DialogClickHandler kind 10): the geolocation step ends cancelled. */
        @JvmStatic
        fun u(activity: GeolocationActivity, dialog: DialogInterface, which: Int) {
            activity.mPresenter?.publishResult(GeolocationResult(ResultCode.USER_CANCELLED))
        }
    }
}
