/*
 * Sends a doctor summary through storage and back. It sets two flags, saves, checks the stored
 * JSON, resets the doctor and loads the saved summary again. No shared instance is set and no
 * activity is built, so only the client and storage take part.
 */
package com.evreren

import android.app.Application
import app.doctor.DoctorActionType
import app.doctor2.NetworkClient
import app.popup.DoctorSummary
import app.popup.PopupAction
import app.storage.StorageKey
import app.storage.SummaryStorage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoctorSummaryTest {

    @Test
    fun resetThenSaveStoresTheSummaryAndLoadsItBack() {
        val app: Application = RuntimeEnvironment.getApplication()
        val doctor = NetworkClient("PXtest", app)

        doctor.dispatchAction(PopupAction(DoctorActionType.RESET_NATIVE_SUMMARY))
        val summary = doctor.summary as DoctorSummary
        summary.configOK = true
        summary.nativeSummary!!.headersOK = true
        doctor.saveCurrentSummary()

        // The stored JSON holds nativeSummary as a string, so that string is parsed a second time
        // on the next line but one.
        val stored = JSONObject(SummaryStorage.read(StorageKey.PREVIOUS_DOCTOR_SUMMARY, "PXtest")!!)
        assertEquals(summary.uuid, stored.getString("uuid"))
        assertTrue(JSONObject(stored.getString("nativeSummary")).getBoolean("headersOK"))

        doctor.dispatchAction(PopupAction(DoctorActionType.RESET_DOCTOR))
        doctor.loadPreviousSummary()
        val loaded = doctor.summary as DoctorSummary
        // Not the same object but with the same uuid: the load built a new summary from storage
        // instead of keeping the old one.
        assertNotSame(summary, loaded)
        assertEquals(summary.uuid, loaded.uuid)
        assertTrue(loaded.configOK && loaded.nativeSummary!!.headersOK)
    }
}
