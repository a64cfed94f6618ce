/*
 * Checks that CrashHandler.install wraps the default uncaught-exception handler. A crash whose
 * stack names an SDK class is written as a JSON report to the SDK's preferences under
 * EXCEPTION_REPORT_KEY, and is then handed on to the handler that was set before. The test
 * installs a recording handler first and restores the earlier one in finally.
 */
package com.evreren

import android.app.Application
import android.content.SharedPreferences
import app.crash2.CrashHandler
import app.crash2.EXCEPTION_REPORT_KEY
import app.crash2.PxSdk
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.UriSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashHandlerTest {

    @Test
    fun sdkCrashIsRecordedAndPassedOn() {
        val app: Application = RuntimeEnvironment.getApplication()
        // initialize supplies the app id that the report carries as "appId".
        PxSdk.getInstance().initialize(app, 0, "PXtest")
        val original = Thread.getDefaultUncaughtExceptionHandler()
        var passedOn: Throwable? = null
        // This is set before install, so it becomes the handler the installed one passes crashes
        // on to.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn = e }
        try {
            CrashHandler.install()
            val crash = IllegalStateException("boom").apply {
                // A one-frame stack in com.evreren.msdk.PXManager.start; the report's detail must
                // contain that class and method.
                stackTrace = arrayOf(StackTraceElement("com.evreren.msdk.PXManager", "start", "PXManager.java", 42))
            }

            // The installed handler is called directly instead of throwing, so the test thread
            // does not die.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)

            val stored = (UriSource.get(app).preferences as SharedPreferences).getString(EXCEPTION_REPORT_KEY, null)
            val report = JSONObject(stored!!)
            assertEquals("PXtest", report.getString("appId"))
            assertEquals("CrashReport", report.getString("type"))
            assertTrue(report.getString("detail").contains("com.evreren.msdk.PXManager.start"))
            // assertSame requires the very same exception object, not an equal one.
            assertSame(crash, passedOn)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original)
        }
    }
}
