// Access to OkHttp's members that are internal to Kotlin callers (Response.exchange, RealWebSocket.checkUpgradeSuccess)
// but public on the JVM: hands on to the served classes.
package websocket;

import java.io.IOException;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;

public final class WebSocketAccess {
    private WebSocketAccess() {
    }

    /** The response's exchange (null for responses that were not read from the network). */
    public static Exchange exchange(Response response) {
        return response.exchange();
    }

    /** Checks that the response upgraded the connection to a web socket; throws otherwise. */
    public static void checkUpgrade(okhttp3.internal.ws.RealWebSocket webSocket, Response response, Exchange exchange)
            throws IOException {
        webSocket.checkUpgradeSuccess$okhttp(response, exchange);
    }
}
