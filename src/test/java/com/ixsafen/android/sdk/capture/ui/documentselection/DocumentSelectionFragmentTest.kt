/*
 * Shows DocumentSelectionFragment in a Robolectric activity with two allowed document types. It
 * checks which type views are shown and that a click sends the chosen type and country back
 * through the fragment result API. Trampoline schedulers let all of it run synchronously on the
 * test thread.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.utils.CountryCode
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentSelectionFragmentTest {

    @Test
    fun listedTypesOnlyAndClickGivesTheResult() {
        // Trampoline runs scheduled work at once on the calling thread, so the fragment's work is
        // done before each assert with no waiting.
        SdkController.getInstance().getSdkComponent().schedulersProvider = object : SchedulersProvider() {
            override val computation = Schedulers.trampoline()
            override val ui = Schedulers.trampoline()
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val results = mutableListOf<Bundle>()
        // The listener is registered under "key", the same request key given to createInstance,
        // and every result bundle lands in results.
        activity.supportFragmentManager.setFragmentResultListener("key", activity) { _, bundle -> results += bundle }
        val fragment = DocumentSelectionFragment.createInstance(
            "key", CountryCode.US, listOf(DocumentType.PASSPORT, DocumentType.DRIVING_LICENCE)
        )
        // commitNow attaches the fragment at once, so requireView below already has a view.
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()

        val view = fragment.requireView()
        assertEquals(
            listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(R.id.passport, R.id.drivingLicence, R.id.identityCard, R.id.residencePermit)
                .map { view.findViewById<View>(it).visibility }
        )
        view.findViewById<View>(R.id.drivingLicence).performClick()
        // single() fails the test if the click gave no result or more than one.
        val result = DocumentSelectionFragment.getResult(results.single())
        assertEquals(DocumentType.DRIVING_LICENCE to CountryCode.US, result.documentType to result.countryCode)
    }
}
