/*
 * Feeds results to the consumers that pass scan and call results to the host app's listeners, and
 * records which listener method received what. The cases are a selfie result, its error or a
 * cancel; front and back ID results; OCR data parsed from a server answer, or a failure; and a tax
 * ID verdict.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.listeners.GetUserOCRDataListener
import com.telrofen.welcome_sdk.listeners.SelfieScanListener
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.BackIdScanResult
import com.telrofen.welcome_sdk.results.FrontIdScanResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleResultToHostListenerTest {

    @Test
    fun selfieScanResultReachesTheHostAndAFailedScanReachesOnError() {
        val seen = mutableListOf<Any>()
        val host = object : SelfieScanListener {
            override fun onSelfieScanCompleted(result: SelfieScanResult) {
                seen += result
            }

            override fun onError(error: Throwable) {
                seen += error
            }

            override fun onUserCancelled() {
                seen += ResultCode.USER_CANCELLED
            }
        }
        val welcome = IncodeWelcome.getInstance()
        // A success carries the image path, and the host receives the result object itself.
        val ok = SelfieScanResult(ResultCode.SUCCESS, null, "/data/selfie.jpg")
        val failure = IllegalStateException("no face")

        SelfieScanConsumer(welcome, host, 0).accept(ok)
        // With ResultCode.ERROR, the host gets the result's throwable through onError instead of
        // the result.
        SelfieScanConsumer(welcome, host, 0).accept(SelfieScanResult(ResultCode.ERROR, failure))
        // USER_CANCELLED goes to onUserCancelled, which the host here records as the code.
        SelfieScanConsumer(welcome, host, 0).accept(SelfieScanResult(ResultCode.USER_CANCELLED))

        assertEquals(listOf(ok, failure, ResultCode.USER_CANCELLED), seen)
    }

    @Test
    fun idScanSidesReachTheirOnboardingCallbacks() {
        val seen = mutableListOf<Pair<String, Any?>>()
        val host = object : IncodeWelcome.OnboardingListener() {
            override fun onIdFrontCompleted(result: IdScanResult) {
                seen += "front" to result
            }

            override fun onIdBackCompleted(result: IdScanResult) {
                seen += "back" to result
            }

            override fun onError(error: Throwable) {
                seen += "error" to error
            }
        }
        val front = IdScanResult(idScanStatus = 0, idImagePath = "/data/front.jpg")
        val back = IdScanResult(idScanStatus = 0, idImagePath = "/data/back.jpg")
        val consumer = IdScanResultConsumer(IncodeWelcome.getInstance(), host, IdScan.Builder().build(), 0)

        // The host gets the IdScanResult inside each side's wrapper, through that side's own
        // callback.
        consumer.accept(FrontIdScanResult(front))
        consumer.accept(BackIdScanResult(back))

        assertEquals(listOf("front" to front, "back" to back), seen)
    }

    @Test
    fun serversOcrAnswerReachesTheHostAsOcrDataAndAFailedCallAsAnError() {
        val seen = mutableListOf<Any>()
        val host = object : GetUserOCRDataListener {
            override fun onUserOCRDataFetched(ocrData: IncodeWelcome.OCRData) {
                seen += ocrData
            }

            override fun onError(error: Throwable) {
                seen += error
            }

            override fun onUserCancelled() {
            }
        }
        // The answer has no gender key and keeps its address as a nested object.
        val answer = JSONObject()
            .put("fullName", "Ana Ruiz")
            .put("curp", "RUAA900101")
            .put("addressFields", JSONObject().put("city", "Monterrey"))
        val failure = IllegalStateException("timeout")

        OCRDataConsumer(host, 0).accept(ResponseOCRData(answer))
        // The second consumer is built with 1 instead of 0 and is handed a Throwable, which
        // reaches onError unchanged.
        OCRDataConsumer(host, 1).accept(failure)

        val ocr = seen[0] as IncodeWelcome.OCRData
        // Top-level keys fill the matching fields, addressFields.city comes from the nested
        // object, and the missing gender stays null.
        assertEquals(listOf("Ana Ruiz", "RUAA900101", "Monterrey", null),
            listOf(ocr.fullName, ocr.curp, ocr.addressFields.city, ocr.gender))
        assertEquals(failure, seen[1])
    }

    @Test
    fun taxIdVerdictReachesTheHostsValidationCallback() {
        val seen = mutableListOf<Boolean>()
        val host = object : IncodeWelcome.OnboardingListener() {
            override fun onTaxIdValidationCompleted(valid: Boolean) {
                seen += valid
            }
        }
        // ValidationResultConsumer wraps OnboardingResultConsumer, so a validation result ends at
        // the host's onTaxIdValidationCompleted.
        val toHost = ValidationResultConsumer(OnboardingResultConsumer(host, 0), 0)

        toHost.accept(TaxIdValidationResult(ResultCode.SUCCESS, "RFC123", true))
        // Both results are SUCCESS. Only the boolean reaches the host, and false is passed on as
        // false rather than as an error.
        toHost.accept(TaxIdValidationResult(ResultCode.SUCCESS, "RFC999", false))

        assertEquals(listOf(true, false), seen)
    }
}
