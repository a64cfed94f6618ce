/*
 * Robolectric tests for the day-file logger and the log upload. Each test points Storage.main at a
 * temporary folder and writes through AndroidLogTree. It then polls until the line lands in the
 * file named after dateServices.currentDate, and checks that file's text or what LogUploader
 * passes to sendLogs. Writes land asynchronously, so every read comes after waitFor. The first
 * test checks that two uploads split the bytes between them and send none twice; the others check
 * the line layout and that a stack trace follows an error line.
 */
package com.cylanix.android.awgeolocation

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.solnovia.Storage
import tech.solnovia.dateServices
import tech.solnovia.sdk.XpointApi
import unnamed.AndroidLogTree
import unnamed.LogUploader
import java.io.File
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogUploadTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun logFilesAreUploadedOnceEachByte() {
        val dir = folder.newFolder("logs")
        // removePrefix drops the leading slash of the absolute path; the test then expects the day
        // files directly under dir.
        Storage.main.setParentDirectory(dir.absolutePath.removePrefix("/"))
        val sent = mutableListOf<String>()
        // The aux host is a literal in the SDK, so the API is faked here: it keeps what is sent.
        val api = Proxy.newProxyInstance(XpointApi::class.java.classLoader, arrayOf(XpointApi::class.java)) { _, method, args ->
            if (method.name == "sendLogs") sent.add(String(args[0] as ByteArray))
            // Every call on the proxy returns true, whatever the method; only sendLogs payloads
            // are kept, decoded as text.
            true
        } as XpointApi
        val today = File(dir, "${dateServices.currentDate}.log")
        // A file from an earlier day that exists before the first upload, so the first payload
        // must start with its line ahead of today's.
        File(dir, "2020-01-01.log").writeText("old line\n")
        val tree = AndroidLogTree(0)

        tree.i("first", "Test")
        waitFor { today.exists() && today.readText().contains("first") }
        val uploader = LogUploader(api, "device", "android")
        // The first upload runs while today's file holds only the first line.
        runBlocking { uploader.uploadLogs() }
        tree.i("second", "Test")
        waitFor { today.readText().contains("second") }
        runBlocking { uploader.uploadLogs() }

        // Two uploads give two payloads. Joined, they equal the old file plus all of today's file,
        // so the second upload resumed where the first stopped and repeated no byte.
        assertEquals(2, sent.size)
        assertEquals("old line\n" + today.readText(), sent.joinToString(""))
        // The second payload holds only what was written after the first upload.
        assert(sent[1].contains("second") && !sent[1].contains("first"))
    }

    @Test
    fun anErrorsStackTraceFollowsItInTheDayFile() {
        val dir = folder.newFolder("logs")
        Storage.main.setParentDirectory(dir.absolutePath.removePrefix("/"))
        val today = File(dir, "${dateServices.currentDate}.log")

        AndroidLogTree(0).e("sync failed", "Test", IllegalStateException("no network"))
        waitFor { today.exists() && today.readText().contains("sync failed") }

        assertTrue(today.readText().contains("[Test] sync failed\njava.lang.IllegalStateException: no network\n\tat "))
    }

    // A line starts with the date-time and the zone offset: "YYYY-MM-DD hh:mm:ss.sss +HHMM".
    @Test
    fun aLineStartsWithTheDateTimeAndOffset() {
        val dir = folder.newFolder("logs")
        Storage.main.setParentDirectory(dir.absolutePath.removePrefix("/"))
        val today = File(dir, "${dateServices.currentDate}.log")

        AndroidLogTree(0).i("started", "Test")
        waitFor { today.exists() && today.readText().contains("started") }

        val line = today.readText()
        assertTrue(line, line.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3} [+-]\\d{4} \\[Test] started\n")))
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // Polls every 10 ms for up to 5 s and returns quietly on timeout; the assertions that
        // follow then fail instead.
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
    }
}
