package com.cylanix.android.awwebview.idscan

import android.content.Context
import android.content.Intent
import com.cylanix.android.awwebview.IAWWebView
import com.cylanix.android.awwebview.IConfigProvider
import java.lang.ref.WeakReference
import org.json.JSONObject
import app.identity.DocumentKind
import app.identity.DocumentTypeParser
import app.identity.FaceCaptureTypeParser
import app.identity.IdScanLauncher
import app.identity.IssuingCountryParser
import app.identity.IxsafenLauncher
import app.identity.IxsafenResultHandler
import app.identity.SdkErrorCode

/**
 * AWIxsafenUseCase is responsible for launching an Ixsafen ID Scan session provided an sdkToken.
 *
 * Uses an [IdScanLauncher] to start and manage an Ixsafen ID Scan session.
 *
 * handles requesting to start an Activity for the launching WebView.
 */
class AWIxsafenUseCase(
  context: Context,
  private val webView: WeakReference<IAWWebView>,
  private val ixsafen: IdScanLauncher,
  private val ixsafenDocumentTypeParser: DocumentTypeParser,
  private val ixsafenFaceCaptureTypeParser: FaceCaptureTypeParser,
  private val ixsafenDocumentIssuingCountryParser: IssuingCountryParser,
  private val configProvider: IConfigProvider
) : IAWIxsafenUseCase {

  /**
   * Held weakly so this use case does not keep the context alive; once it is collected,
   * launchIdScan does nothing and reports no failure.
   */
  private val weakContext = WeakReference(context)

  /**
   * Registers this instance globally, so a newer instance replaces it. The cast throws if ixsafen
   * is not an IxsafenLauncher.
   */
  init {
    // Set instance in companion object to receive callbacks from the Ixsafen SDK activity result handler.
    IxsafenResultHandler.useCase = this

    // Ensure the Ixsafen SDK can request to start an activity for this instance
    (ixsafen as IxsafenLauncher).launcher.ixsafenUseCase = this
  }

  /**
   * Launches an Ixsafen ID Scan session provided an sdkToken.
   *
   * Uses an [IdScanLauncher] to start and manage an Ixsafen ID Scan session.
   *
   * @param token - An sdkToken used to validate the Ixsafen ID Scan session.
   * @param document - Indicates the document to be captured
   * @param faceCapture - Indicates the type of face capture required
   * @param documentIssuingCountry - Indicates the document issuing country
   */
  override fun launchIdScan(token: String, document: String, faceCapture: String, documentIssuingCountry: String) {

    // Only an explicit false disables scanning; a missing config or flag counts as enabled.
    if (configProvider.config?.idScanEnabled != false) {
      weakContext.get()?.let { context ->
        val ixsafenDocumentType = ixsafenDocumentTypeParser.parse(document)
        val ixsafenFaceCaptureType = ixsafenFaceCaptureTypeParser.parse(faceCapture)
        val ixsafenIssuingCountry = ixsafenDocumentIssuingCountryParser.parse(documentIssuingCountry)

        // Ensure we have valid options before continuing
        if (ixsafenDocumentType == null || ixsafenFaceCaptureType == null || ixsafenIssuingCountry == null) {
          // One UnsupportedDocument failure is reported, whichever of the three values failed to
          // parse.
          ixsafenFailure(SdkErrorCode.UnsupportedDocument, "Unrecognised Document Type")
          // Non-local return from the inline let, leaving launchIdScan without launching.
          return
        }

        ixsafen.launch(
          context = context,
          token = token,
          document = ixsafenDocumentType,
          faceCaptureType = ixsafenFaceCaptureType,
          documentIssuingCountry = ixsafenIssuingCountry
        )
      }
    } else {
      ixsafenFailure(SdkErrorCode.UnknownError, "ID Scan is Disabled")
    }
  }

  /**
   * Produces e.g. {"failure":{"type":<type.value>,"message":"ID Scan is Disabled"}}.
   */
  private fun failureJson(type: SdkErrorCode, message: String?) = JSONObject(
    mapOf(
      "failure" to mapOf(
        "type" to type.value,
        "message" to message
      )
    )
  )

  fun ixsafenFailure(type: SdkErrorCode, message: String?) {
    val body = failureJson(type, message)

    // The JSON is inlined as a JavaScript object literal argument.
    webView.get()?.executeJavascript(
      "FD_AW_Wrapper.idScanFailed($body)"
    )

    // JavaScript is notified before the native callback; each is skipped if the WebView has been
    // collected.
    webView.get()?.callback?.idScanResult(false)
  }

  fun ixsafenSuccess(document: DocumentKind) {
    val result = JSONObject(mapOf("result" to mapOf("document" to document.value)))

    webView.get()?.executeJavascript(
      "FD_AW_Wrapper.idScanSuccess($result)"
    )

    webView.get()?.callback?.idScanResult(true)
  }

  /**
   * Reached from the Ixsafen launcher registered in init; dropped if the WebView is gone.
   */
  fun requestStartActivity(intent: Intent) {
    webView.get()?.requestStartActivity(intent)
  }
}
