/*
 * Checks that EncryptContinuation's shared ktor client reaches a local CollectorServer when
 * CollectorHost.url points there, even though the request names an https evreren.net host built by
 * CollectorHost.format. The server records what arrives, so the test checks both the returned body
 * and the received query.
 */
package com.evreren

import android.app.Application
import app.net.EncryptContinuation
import app.protocol.CollectorHost
import evreren.collector.CollectorServer
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectorClientTest {
    private val server = CollectorServer().start()

    @After
    fun stop() {
        CollectorHost.url = System.getProperty("evreren.collector.url")
        server.stop()
    }

    @Test
    fun pinnedClientReachesCollectorThroughHostSetting() {
        CollectorHost.url = server.baseUrl()
        // The pattern's trailing dot lets the formatted prefix join straight onto "evreren.net" in
        // the URL below.
        val host = CollectorHost.format("collector-%@.", "PXtest")

        val body = runBlocking {
            EncryptContinuation.httpClient.get("https://${host}evreren.net/api/v1/collector/clientError?g=0&r=%7B%7D").bodyAsText()
        }

        assertEquals("{}", body)
        val sent = server.requestsTo("/api/v1/collector/clientError").single()
        // The query arrives exactly as sent, still percent-encoded as "%7B%7D".
        assertEquals("g=0&r=%7B%7D", sent.query)
    }
}
