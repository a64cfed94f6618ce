package com.telrofen.welcome_sdk.ui.results

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus
import com.telrofen.welcome_sdk.ui.results.fragments.FacialRecognitionResultsFragment
import com.telrofen.welcome_sdk.ui.results.fragments.GovernmentValidationResultsFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The results screen's facial recognition and government validation pages. The tree does not say how
 * ResultsActivity fills itself with them, and the results parser reads its keys through hidden
 * strings, so the pages are hosted in a plain activity and given their result beans directly.
 */
@RunWith(RobolectricTestRunner::class)
class ResultsFragmentsTest {

    private lateinit var activity: AppCompatActivity

    private fun show(fragment: Fragment): View {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        return fragment.requireView()
    }

    private fun image(name: String): File {
        val file = File.createTempFile(name, ".png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    // A matching face of a new user: the score, "match", the ID photo in place of its
    // "card unknown" text, and "No" on the existing-user row.
    @Test
    fun facialRecognitionShowsScoreMatchAndNewUser() {
        val results = FacialRecognitionResults::class.java
            .getDeclaredConstructor(Pair::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(Pair("87%", ResultsStatus.OK), false)
        val root = show(FacialRecognitionResultsFragment.newInstance(image("face"), image("frame"), results))

        assertEquals("87%", root.findViewById<TextView>(R.id.tvOverallStatus).text.toString())
        assertEquals("Faces match", root.findViewById<TextView>(R.id.tvLabelMatchingResults).text.toString())
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.txtCardUnknown).visibility)
        val existingUser = root.findViewById<View>(R.id.pvUserAlreadyInDatabase)
        assertEquals("No", existingUser.findViewById<TextView>(R.id.tvValue).text.toString())
    }

    // The page the system rebuilds from saved state (after a rotation or a process restore) shows the
    // same results: here an existing user, "Yes" on its row.
    @Test
    fun facialRecognitionKeepsItsResultsWhenRestored() {
        val results = FacialRecognitionResults::class.java
            .getDeclaredConstructor(Pair::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(Pair("64%", ResultsStatus.FAIL), true)
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        first.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FacialRecognitionResultsFragment.newInstance(image("face"), image("frame"), results))
            .commitNow()
        val saved = Bundle()
        first.pause().saveInstanceState(saved).stop().destroy()
        val parcel = Parcel.obtain()
        parcel.writeBundle(saved)
        parcel.setDataPosition(0)
        val restored = Robolectric.buildActivity(AppCompatActivity::class.java).setup(parcel.readBundle()).get()

        val root = restored.supportFragmentManager.fragments.single().requireView()
        assertEquals("64%", root.findViewById<TextView>(R.id.tvOverallStatus).text.toString())
        val existingUser = root.findViewById<View>(R.id.pvUserAlreadyInDatabase)
        assertEquals("Yes", existingUser.findViewById<TextView>(R.id.tvValue).text.toString())
    }

    // Status code 7 of the government validation shows its message instead of the results.
    @Test
    fun governmentValidationStatusCodeShowsItsError() {
        val results = GovernmentValidationResults::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(Pair("0%", ResultsStatus.FAIL), null, LinkedHashMap<String, Pair<*, *>>(),
                Pair("status", Pair("7", ResultsStatus.FAIL))) as GovernmentValidationResults
        val root = show(GovernmentValidationResultsFragment.newInstance(image("selfie"), results))

        val error = root.findViewById<TextView>(R.id.tvError)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("The user was not found.", error.text.toString())
    }

    // A validated face without OCR fields: the score and "match" show, the empty OCR section hides.
    @Test
    fun governmentValidationMatchHidesEmptyOcrSection() {
        val results = GovernmentValidationResults::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(Pair("92%", ResultsStatus.OK), Pair("92%", ResultsStatus.OK),
                LinkedHashMap<String, Pair<*, *>>(), null) as GovernmentValidationResults
        val root = show(GovernmentValidationResultsFragment.newInstance(image("selfie"), results))

        assertEquals("92%", root.findViewById<TextView>(R.id.tvOverallStatus).text.toString())
        assertEquals("Face matches the government record",
            root.findViewById<TextView>(R.id.tvLabelMatchingResults).text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.tvTitleOcrValidation).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.containerOcrValidation).visibility)
    }
}
