// Stand-in for Amplitude's HttpClient.HttpConnection under a renamed name (Amplitude is not served):
// an open POST connection with its request body stream.
package transport

import java.io.Closeable
import java.io.OutputStream
import java.net.HttpURLConnection

open class HttpConnectionHandle(
    @JvmField val client: Any,
    @JvmField val connection: HttpURLConnection,
    @JvmField val outputStream: OutputStream
) : Closeable {
    override fun close() {
        connection.disconnect()
    }
}
