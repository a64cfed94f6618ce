// OkHttp's RealWebSocket under the name the merged OkHttp callback uses (websocket.RealWebSocket): the served class.
package websocket

typealias RealWebSocket = okhttp3.internal.ws.RealWebSocket
