/*
 * Checks DispatchLambda cases picked by the integer first argument and evaluated with invoke().
 * One case resolves a store's file from an application context. Two only format log text from
 * their arguments.
 */
package app.dispatch

import app.DispatchLambda
import consent.PermissionState
import datastore.PreferencesStore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {

    // Case 19 names the preferences data store's file under filesDir from the store's name.
    @Test
    fun datastoreCaseNamesTheStoreFile() {
        val context = RuntimeEnvironment.getApplication()
        val file = DispatchLambda(19, context, PreferencesStore("settings")).invoke()
        // The expected path is filesDir, then "datastore/", then the store name plus
        // ".preferences_pb", so "settings" gives datastore/settings.preferences_pb.
        assertEquals(File(context.filesDir, "datastore/settings.preferences_pb"), file)
    }

    // Cases 27 and 28 build their log messages from both arguments.
    @Test
    fun logCasesBuildTheirMessages() {
        assertEquals(
            "Unexpected consent migration from GRANTED to PENDING",
            DispatchLambda(27, PermissionState.GRANTED, PermissionState.PENDING).invoke(),
        )
        // Both paths appear as File.toString renders them, so the expected text assumes a '/'
        // separator.
        assertEquals(
            "The file provided (/a/b.txt) doesn't belong to the current folder (/c)",
            DispatchLambda(28, File("/a/b.txt"), storage.FileFolder(File("/c"))).invoke(),
        )
    }
}
