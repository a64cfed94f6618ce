// OkHttp's web socket streams (RealWebSocket.Streams) under the name the merged OkHttp callback uses: the served class.
package connection

typealias Streams = okhttp3.internal.ws.RealWebSocket.Streams
