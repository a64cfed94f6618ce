/*
 * Runs a WebSocket handshake end to end against a one-shot loopback server thread. The thread
 * answers the upgrade with 101, sends one text frame and a close frame, then waits for the
 * client's reply. The test builds OkHttp's RealWebSocket and the upgrade request by hand and
 * enqueues a web-socket RealCall with NetworkCallback in mode 2. It then waits on two latches that
 * the listener counts down on open and on closing, and checks the single message received.
 */
package app.analytics

import java.net.InetAddress
import java.net.ServerSocket
import java.security.MessageDigest
import java.util.Base64
import java.util.Random
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealCall
import okhttp3.internal.ws.RealWebSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkCallbackTest {

    // Mode 2 opens the web socket of a successful upgrade and reads its messages.
    @Test
    fun upgradedWebSocketOpensAndReads() {
        // Port 0 lets the system pick a free port, and the backlog of 1 fits the single connection
        // the thread accepts.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        Thread {
            server.accept().use { socket ->
                val head = socket.getInputStream().bufferedReader().let { reader ->
                    generateSequence { reader.readLine() }.takeWhile { it.isNotEmpty() }.toList()
                }
                // The accept value is the handshake's rule: SHA-1 of the client's key joined with
                // the protocol's fixed GUID, base64-encoded; a mismatch makes OkHttp reject the
                // upgrade.
                val key = head.first { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }.substringAfter(':').trim()
                val accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
                val out = socket.getOutputStream()
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                    "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
                // One unmasked text frame, then a normal close.
                out.write(byteArrayOf(0x81.toByte(), 5) + "hello".toByteArray())
                // The close payload's two bytes are the status code 1000, big-endian.
                out.write(byteArrayOf(0x88.toByte(), 2, 0x03, 0xE8.toByte()))
                out.flush()
                // Blocks until the client sends its close reply, so the socket stays open until
                // the listener has answered the close.
                socket.getInputStream().read()
            }
        }.start()

        val opened = CountDownLatch(1)
        // A plain list is enough: onMessage runs before onClosing on the reader thread, and the
        // latch's countDown makes the write visible after await returns.
        val messages = mutableListOf<String>()
        val closing = CountDownLatch(1)
        val listener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = opened.countDown()
            override fun onMessage(webSocket: WebSocket, text: String) { messages.add(text) }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Replying with the same code completes the close handshake.
                webSocket.close(code, null)
                closing.countDown()
            }
        }
        // The socket and its upgrade request as OkHttp's client makes them: its key is the base64 of the
        // first 16 random bytes.
        val request = Request.Builder().url("http://127.0.0.1:${server.localPort}/events").build()
        val webSocket = RealWebSocket(TaskRunner.INSTANCE, request, listener, Random(7), 0, null, 1024)
        // A fresh Random with the same seed gives the same 16 bytes, so this header equals the
        // socket's own key.
        val key = Base64.getEncoder().encodeToString(ByteArray(16).also { Random(7).nextBytes(it) })
        val upgrade = request.newBuilder()
            .header("Upgrade", "websocket")
            .header("Connection", "Upgrade")
            .header("Sec-WebSocket-Key", key)
            .header("Sec-WebSocket-Version", "13")
            .header("Sec-WebSocket-Extensions", "permessage-deflate")
            .build()
        // Restricted to HTTP/1.1, the only protocol here that upgrades through 101.
        val client = OkHttpClient.Builder().protocols(listOf(Protocol.HTTP_1_1)).build()

        // The third argument marks the call as a web-socket call; enqueue returns at once, so the
        // latches below do the waiting.
        RealCall(client, upgrade, true).enqueue(NetworkCallback(2, webSocket, upgrade))

        assertTrue(opened.await(10, TimeUnit.SECONDS))
        assertTrue(closing.await(10, TimeUnit.SECONDS))
        assertEquals(listOf("hello"), messages)
        server.close()
    }
}
