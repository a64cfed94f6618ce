/*
 * Starts the SDK's capture activity from the launching intent's settings, or closes at once if any
 * of them is missing. The result comes back under requestCode and is read by a fresh factory
 * client into the forwarder. The screen closes after that.
 */
package com.cylanix.core.libs.accountverification.ixsafen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.identity.ixsafen.CaptureMode
import app.identity.ixsafen.DocumentKind
import app.identity.ixsafen.IxsafenResultForwarder
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder.FaceCaptureStepBuilder
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.ui.options.stepbuilder.DocumentCaptureStepBuilder
import com.ixsafen.android.sdk.capture.utils.CountryCode

/**
 * Hosts the Ixsafen capture flow of the `ixsafen-idscan` plugin: builds the document step (limited
 * to the issuing country) and the face step from the extras that LaunchIxsafenFlowUseCase put in
 * (Token, DocumentType, DocumentIssuingCountry, FaceCapture as text), starts the SDK and hands its
 * result to IxsafenResultForwarder, then closes.
 */
class IxsafenWrapperActivity : AppCompatActivity() {

    /**
     * onActivityResult matches results on this code, and onDestroy closes the SDK activity started
     * with it.
     */
    private val requestCode = 1990

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = intent.getStringExtra("Token")
        // A missing extra reads as null, while an extra of another type makes the cast throw.
        val document = intent.getSerializableExtra("DocumentType") as DocumentKind?
        val country = intent.getSerializableExtra("DocumentIssuingCountry") as CountryCode?
        val faceCapture = intent.getStringExtra("FaceCapture")?.let { CaptureMode.valueOf(it) }
        // Without all four values there is nothing to start, so no result reaches the forwarder.
        if (token == null || document == null || country == null || faceCapture == null) {
            finish()
            return
        }
        // There is no else branch, so a new DocumentKind needs a builder here.
        val documentStep = when (document) {
            DocumentKind.DRIVING_LICENCE -> DocumentCaptureStepBuilder.forDrivingLicence()
            DocumentKind.NATIONAL_IDENTITY_CARD -> DocumentCaptureStepBuilder.forNationalIdentity()
        }.withCountry(country).build()
        // With NONE, listOfNotNull leaves a one-step flow, [documentStep], instead of
        // [documentStep, faceStep].
        val faceStep: FlowStep? = when (faceCapture) {
            CaptureMode.PHOTO -> FaceCaptureStepBuilder.forPhoto().build()
            CaptureMode.VIDEO -> FaceCaptureStepBuilder.forVideo().build()
            CaptureMode.NONE -> null
        }
        val config = IxsafenConfig.Builder(this)
            .withSDKToken(token)
            .withCustomFlow(listOfNotNull(documentStep, faceStep).toTypedArray())
            .build()
        IxsafenFactory.create(this).client.startActivityForResult(this, requestCode, config)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for any other code skips the forwarder, but the screen still closes.
        if (requestCode == this.requestCode) {
            IxsafenFactory.create(this).client.handleActivityResult(resultCode, data, IxsafenResultForwarder)
        }
        finish()
    }

    override fun onDestroy() {
        finishActivity(requestCode)
        super.onDestroy()
    }
}
