/*
 * Turns intent extras into an Ixsafen capture flow and hands the outcome back through the SDK
 * client. onCreate reads the token, document kind, face capture mode and issuing country, maps
 * them to a document step plus an optional face step, and starts the SDK under requestCode.
 * onActivityResult checks that same code before passing the result on, and onDestroy uses it to
 * close the SDK activity if it is still open. When any of the three enum extras is missing, the
 * activity finishes without starting the SDK.
 */
package com.cylanix.android.awonfido

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder.FaceCaptureStepBuilder
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.ui.options.stepbuilder.DocumentCaptureStepBuilder
import com.ixsafen.android.sdk.capture.utils.CountryCode

import java.util.Locale

import app.identity.CaptureMode
import app.identity.Country2 as Country
import app.identity.DocumentKind
import app.identity.IxsafenResultHandler

/**
 * Hosts the Ixsafen capture flow. It builds the steps from intent extras, starts the SDK, passes
 * the SDK result to IxsafenResultHandler and then closes.
 */
class AWIxsafenActivity : AppCompatActivity() {

    companion object

    /**
     * Shared by startActivityForResult, the check in onActivityResult and finishActivity in
     * onDestroy, so all three depend on this one value.
     */
    private val requestCode = 1989

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            val client = IxsafenFactory.create(this).client
            client.handleActivityResult(resultCode, data, IxsafenResultHandler)
        }
        // Runs for every result, matching or not, so the activity closes after any child returns.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = intent.extras
        if (args != null) {
            val token = args.getString("token", "")
            // A value of another type under this key makes the cast throw ClassCastException,
            // while a missing key gives null and leads to finish.
            val document = args.getSerializable("document") as DocumentKind?
            val faceCapture = args.getSerializable("face_capture") as CaptureMode?
            val country = args.getSerializable("document_issuing_country") as Country?
            if (document != null && faceCapture != null && country != null) {
                // Both when expressions are used as values, so they must cover every DocumentKind
                // and Country, and a new enum value needs a branch here.
                val docFlow: FlowStep = when (document) {
                    DocumentKind.NationalIdentityCard -> DocumentCaptureStepBuilder.forNationalIdentity()
                        .withCountry(
                            when (country) {
                                Country.CA -> CountryCode.CA
                                Country.US -> CountryCode.US
                            }
                        ).build()
                    DocumentKind.DriversLicense -> DocumentCaptureStepBuilder.forDrivingLicence()
                        .withCountry(
                            when (country) {
                                Country.CA -> CountryCode.CA
                                Country.US -> CountryCode.US
                            }
                        ).build()
                }
                val faceFlow: FlowStep? = when (faceCapture) {
                    CaptureMode.Photo -> FaceCaptureStepBuilder.forPhoto().build()
                    CaptureMode.Video -> FaceCaptureStepBuilder.forVideo().build()
                    CaptureMode.None -> null
                }
                // Example: DriversLicense, US and Video give two steps, a US driving licence step
                // and then a video face step; with None only the document step remains.
                val flow: Array<FlowStep> = if (faceFlow != null) {
                    arrayOf(docFlow, faceFlow)
                } else {
                    arrayOf(docFlow)
                }
                // The locale is fixed to US whatever the device locale is.
                val config = IxsafenConfig.Builder(this)
                    .withSDKToken(token).withCustomFlow(flow).withLocale(Locale.US).build()
                val client = IxsafenFactory.create(this).client
                client.startActivityForResult(this, requestCode, config)
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        finishActivity(requestCode)
        super.onDestroy()
    }
}
