// Access to OkHttp's members that are internal to Kotlin callers (Response.exchange, RealWebSocket.checkUpgradeSuccess, RealWebSocket.listener)
// but public on the JVM, and to the setter of RealWebSocket.extensions: hands on to the served classes.
package websocket;

import java.io.IOException;
import okhttp3.Response;
import okhttp3.WebSocketListener;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.ws.WebSocketExtensions;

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

    /**
     * Gives the web socket the extensions that its upgrade response agreed to, as OkHttp's own connect
     * callback does (RealWebSocket.extensions is private; this calls the accessor that the callback uses).
     */
    public static void setExtensions(okhttp3.internal.ws.RealWebSocket webSocket, WebSocketExtensions extensions) {
        try {
            okhttp3.internal.ws.RealWebSocket.class
                    .getMethod("access$setExtensions$p", okhttp3.internal.ws.RealWebSocket.class, WebSocketExtensions.class)
                    .invoke(null, webSocket, extensions);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The web socket's listener (RealWebSocket.listener). */
    public static WebSocketListener listener(okhttp3.internal.ws.RealWebSocket webSocket) {
        return webSocket.getListener$okhttp();
    }
}
