/*
 * Tests the two report actions on ResultsActivity by calling ResultsViewClickListener with index 0
 * to share and index 1 to download. The screen's report file is written into its cache directory.
 * Sharing is checked through the next activity Robolectric records as started. Downloading goes
 * through the confirmation dialog and is checked by reading the copied file.
 */
package com.telrofen.welcome_sdk.ui.results

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The results screen's event report: shared with another app, or saved to the device after asking. */
@RunWith(RobolectricTestRunner::class)
class ResultsReportTest {

    /** The results screen with the report delivered. */
    private fun screenWithReport(): ResultsActivity {
        val screen = Robolectric.buildActivity(ResultsActivity::class.java).setup().get()
        // The file is written to cacheDir so that its content link maps to the cache path checked
        // in the share test.
        screen.eventReportFile = File(screen.cacheDir, "event-report.pdf").apply { writeText("report body") }
        return screen
    }

    @Test
    fun shareOffersTheReportToOtherAppsAsAContentLink() {
        val screen = screenWithReport()

        ResultsViewClickListener(screen, 0).onClick(View(screen))

        // The share is wrapped in a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val link = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", link.scheme)
        // The authority is the app's package name plus a fixed suffix, and the link is served
        // under that authority.
        assertEquals(screen.packageName + ".onboard_sdk.fileprovider", link.authority)
        assertEquals("/cache/event-report.pdf", link.path)
        // The read grant lets the receiving app open the content link.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun downloadAsksAndSavingCopiesTheReportIntoDownloads() {
        val screen = screenWithReport()

        ResultsViewClickListener(screen, 1).onClick(View(screen))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The copy is saved in the app's external Downloads directory under the report's own file
        // name.
        val saved = File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "event-report.pdf")
        assertEquals("report body", saved.readText())
    }
}
