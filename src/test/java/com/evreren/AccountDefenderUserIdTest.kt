/*
 * Resets the account defender singleton and both stored ids, then listens on PxSdk's observers
 * while setting ids in turn. It checks what the observers were told and what the preferences keep.
 * The observer is removed in a finally block, so a failing call cannot leave it registered for
 * later tests.
 */
package com.evreren

import android.app.Application
import android.content.SharedPreferences
import app.crash2.PxSdk
import com.evreren.msdk.PXAccountDefenderManager
import java.util.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.UriSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDefenderUserIdTest {

    // J4: the account defender keeps the app's user id; a new id is reported with the one before it,
    // the same id again reports nothing.
    @Test
    fun changedUserIdIsReportedWithThePreviousOne() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The static instance is cleared so that getInstance below does not reuse a manager left
        // over from an earlier test.
        PXAccountDefenderManager.instance = null
        (UriSource.get(app).preferences as SharedPreferences).edit().remove("user_id").remove("old_user_id").commit()
        val manager = PXAccountDefenderManager.getInstance(app)
        val heard = ArrayList<List<String?>>()
        // Only array arguments are recorded, with each element cast to String?, so any other
        // notification on the same observable is ignored. The first id has no predecessor, which
        // gives ["u1", null].
        val observer = Observer { _, arg -> (arg as? Array<*>)?.let { ids -> heard.add(ids.map { it as String? }) } }
        PxSdk.getInstance().addObserver(observer)
        try {
            manager.setUserID("u1")
            manager.setUserID("u2")
            manager.setUserID("u2")
        } finally {
            PxSdk.getInstance().deleteObserver(observer)
        }

        assertEquals(listOf(listOf("u1", null), listOf("u2", "u1")), heard)
        val preferences = UriSource.get(app).preferences as SharedPreferences
        assertEquals("u2", preferences.getString("user_id", null))
        // After two distinct ids, old_user_id is still absent. The previous id is only reported to
        // observers and is not kept under this key.
        assertNull(preferences.getString("old_user_id", null))
    }
}
