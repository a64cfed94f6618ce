/*
 * Receives OkHttp's onFailure and onResponse and routes each by the mode field to the target
 * packed into primary and secondary. A failure fails a future, resumes a coroutine with a reworded
 * error, fails a WebSocket, or reaches a retrofit listener through callFailure. A response is
 * parsed into variants, handed to a coroutine unless the call was cancelled, turned into an open
 * WebSocket after the upgrade check and the permessage-deflate negotiation, or parsed by a
 * CallDelegate before it reaches the listener. The casts of primary and secondary are unchecked,
 * so the constructor arguments must match the mode.
 */
package app.analytics

import app.experiment2.CallFuture
import app.experiment2.GlobalLogger
import analytics.RemoteExperimentClient
import app.http.HttpRequestData
import kotlinx.coroutines.CancellableContinuation
import io.ktor.client.network.sockets.ConnectTimeoutException
import java.io.IOException
import java.net.SocketTimeoutException
import netutil.Util
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.RealWebSocket.Streams
import okhttp3.internal.ws.WebSocketExtensions
import okhttpengine.StreamAdapters
import requests.RequestErrors
import rest.CallDelegate
import rest.ErrorUtils
import websocket.WebSocketAccess

/**
 * Callback shared by several request kinds; [mode] selects the kind: 0 delivers fetched variants to a
 * [CallFuture], 1 resumes a coroutine, 2 opens a [RealWebSocket], any other value forwards to a [retrofit2.Callback].
 */
class NetworkCallback : Callback {
  /**
   * Fixed at construction. The roles of primary and secondary depend on it. Mode 0:
   * RemoteExperimentClient and CallFuture. Mode 1: HttpRequestData and continuation. Mode 2:
   * RealWebSocket and Request. Other: retrofit2.Callback and CallDelegate.
   */
  @JvmField val mode: Int
  @JvmField val primary: Any?
  @JvmField val secondary: Any?

  constructor(mode: Int, primary: Any?, secondary: Any?) {
    // Any mode is accepted here; values other than 0, 1 and 2 take the retrofit path in both
    // callbacks.
    this.mode = mode
    this.primary = primary
    this.secondary = secondary
  }

  constructor(requestData: HttpRequestData, continuation: CancellableContinuation<Response>) {
    this.mode = 1
    this.primary = requestData
    this.secondary = continuation
  }

  /**
   * Mode 3 stores the listener as primary and the call as secondary, the reverse of the parameter
   * order, which is what callFailure and the else branches cast to.
   */
  constructor(call: CallDelegate, listener: retrofit2.Callback<Any?>) {
    this.mode = 3
    this.secondary = call
    this.primary = listener
  }

  /**
   * Errors thrown by the listener's onFailure go through ErrorUtils.throwIfFatal and are then
   * printed rather than propagated.
   */
  fun callFailure(throwable: Throwable) {
    try {
      (primary as retrofit2.Callback<Any?>).onFailure(secondary as CallDelegate, throwable)
    } catch (error: Throwable) {
      ErrorUtils.throwIfFatal(error)
      error.printStackTrace()
    }
  }

  override fun onFailure(call: Call, e: IOException) {
    when (mode) {
      0 -> {
        (secondary as CallFuture).fail(e)
      }
      1 -> {
        val continuation = secondary as CancellableContinuation<Response>
        // A cancelled continuation is not resumed, so the failure is dropped.
        if (!continuation.isCancelled) {
          val requestData = primary as HttpRequestData
          var error: Throwable = e
          // Prefer the first suppressed exception when there is one
          if (e.suppressed.isNotEmpty()) {
            error = e.suppressed[0]
          }
          // Stream adapter errors are replaced by their cause when they have one; without a cause
          // the wrapper itself is reported.
          if (StreamAdapters.isStreamAdapterError(error)) {
            val cause = error.cause
            if (cause != null) {
              error = cause
            }
          } else if (error is SocketTimeoutException) {
            // A socket timeout whose message contains "connect" in any case becomes a
            // ConnectTimeoutException, e.g. "connect timed out" with connectTimeoutMillis 5000
            // reads "connect_timeout=5000 ms", or "unknown" when there is no config or value; any
            // other socket timeout goes through RequestErrors.socketTimeoutException.
            val message = error.message
            error = if (message != null && message.contains("connect", ignoreCase = true)) {
              val connectTimeout: Any = requestData.timeoutConfig()?.connectTimeoutMillis ?: "unknown"
              ConnectTimeoutException(
                "Connect timeout has expired [url=${requestData.url}, connect_timeout=$connectTimeout ms]",
                error
              )
            } else {
              RequestErrors.socketTimeoutException(requestData, error)
            }
          }
          // Only the error chosen above reaches the coroutine; in the connect-timeout case the
          // socket exception is kept as the cause.
          continuation.resumeWith(Result.failure(error))
        }
      }
      2 -> {
        (primary as RealWebSocket).failWebSocket(e, null)
      }
      else -> {
        callFailure(e)
      }
    }
  }

  override fun onResponse(call: Call, response: Response) {
    when (mode) {
      0 -> {
        try {
          GlobalLogger.logger?.debug("Received fetch variants response: $response")
          // Any exception from parsing fails the future instead of leaving this callback.
          val variants = (primary as RemoteExperimentClient).parseResponse(response)
          (secondary as CallFuture).complete(variants)
        } catch (exception: Exception) {
          (secondary as CallFuture).fail(exception)
        }
      }
      1 -> {
        // This checks the OkHttp call, not the continuation as onFailure does; a response for a
        // cancelled call is dropped.
        if (!call.isCanceled()) {
          (secondary as CancellableContinuation<Response>).resumeWith(Result.success(response))
        }
      }
      2 -> {
        // The exchange may be null, which the cleanup below allows for with a safe call.
        val exchange = WebSocketAccess.exchange(response)
        val streams: Streams
        try {
          // When the upgrade check or stream creation throws, the socket is failed with this
          // response, the response is closed, the exchange body is marked complete and no
          // extension is parsed.
          WebSocketAccess.checkUpgrade(primary as RealWebSocket, response, exchange)
          streams = exchange.newWebSocketStreams()
        } catch (exception: IOException) {
          (primary as RealWebSocket).failWebSocket(exception, response)
          Util.closeQuietly(response)
          exchange?.bodyComplete<IOException?>(-1L, true, true, null)
          return
        }

        // Parse the permessage-deflate parameters of the Sec-WebSocket-Extensions headers
        val headers = response.headers
        var extensionSeen = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Every header named Sec-WebSocket-Extensions, in any case, is scanned, so several such
        // headers act as one list.
        for (index in 0 until headers.size) {
          if (!headers.name(index).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
            continue
          }
          val header = headers.value(index)
          var pos = 0
          // Each pass handles one comma-separated extension whose token runs up to the first ';'
          // or the comma; pos then moves past that delimiter to the parameters.
          while (pos < header.length) {
            val extensionEnd = Util.delimiterOffset(header, ',', pos)
            val extensionTokenEnd = Util.indexOfDelimiter(';', pos, extensionEnd, header)
            val extensionToken = Util.trimSubstring(pos, extensionTokenEnd, header)
            pos = extensionTokenEnd + 1
            if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
              // A second permessage-deflate offer flags the response, because extensionSeen is set
              // only after the first one's parameters are read.
              if (extensionSeen) {
                unexpectedValues = true
              }
              // Parameters split at ';' and optionally '='; a value loses surrounding double
              // quotes, so server_max_window_bits="12" reads as 12, and a parameter without '='
              // has a null value.
              while (pos < extensionEnd) {
                val parameterEnd = Util.indexOfDelimiter(';', pos, extensionEnd, header)
                val equalsIndex = Util.indexOfDelimiter('=', pos, parameterEnd, header)
                val name = Util.trimSubstring(pos, equalsIndex, header)
                val value: String? = if (equalsIndex < parameterEnd) {
                  Util.trimSubstring(equalsIndex + 1, parameterEnd, header).removeSurrounding("\"")
                } else {
                  null
                }
                pos = parameterEnd + 1
                when {
                  name.equals("client_max_window_bits", ignoreCase = true) -> {
                    // A repeat, a missing value or a non-integer value flags the response; e.g. a
                    // bare client_max_window_bits gives null and is flagged.
                    if (clientMaxWindowBits != null) {
                      unexpectedValues = true
                    }
                    clientMaxWindowBits = value?.toIntOrNull()
                    if (clientMaxWindowBits == null) {
                      unexpectedValues = true
                    }
                  }
                  name.equals("client_no_context_takeover", ignoreCase = true) -> {
                    // The no_context_takeover parameters take no value: a value or a repeat flags
                    // the response.
                    if (clientNoContextTakeover) {
                      unexpectedValues = true
                    }
                    if (value != null) {
                      unexpectedValues = true
                    }
                    clientNoContextTakeover = true
                  }
                  name.equals("server_max_window_bits", ignoreCase = true) -> {
                    if (serverMaxWindowBits != null) {
                      unexpectedValues = true
                    }
                    serverMaxWindowBits = value?.toIntOrNull()
                    if (serverMaxWindowBits == null) {
                      unexpectedValues = true
                    }
                  }
                  name.equals("server_no_context_takeover", ignoreCase = true) -> {
                    if (serverNoContextTakeover) {
                      unexpectedValues = true
                    }
                    if (value != null) {
                      unexpectedValues = true
                    }
                    serverNoContextTakeover = true
                  }
                  else -> {
                    // Any parameter not named above flags the response.
                    unexpectedValues = true
                  }
                }
              }
              extensionSeen = true
            } else {
              // Any extension other than permessage-deflate flags the response.
              unexpectedValues = true
            }
          }
        }

        val webSocket = primary as RealWebSocket
        // The socket's reader and writer follow the extensions that the response agreed to.
        WebSocketAccess.setExtensions(webSocket, WebSocketExtensions(extensionSeen, clientMaxWindowBits,
          clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues))
        // The socket is closed with code 1010 when anything was flagged, when
        // client_max_window_bits is present at all, or when server_max_window_bits lies outside
        // 8..15; e.g. 7 closes and 15 does not.
        if (unexpectedValues || clientMaxWindowBits != null ||
          (serverMaxWindowBits != null && serverMaxWindowBits !in 8..15)
        ) {
          // The close runs while the socket's own lock is held.
          synchronized(webSocket) {
            webSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
          }
        }
        try {
          // The name joins the user agent with the redacted URL of the Request held in secondary.
          val name = "${Util.userAgent} WebSocket ${(secondary as Request).url.redact()}"
          (primary as RealWebSocket).initReaderAndWriter(name, streams)
          // The reader and writer are set up before the listener sees onOpen, and loopReader then
          // reads frames on this callback's thread; any exception fails the socket without a
          // response.
          WebSocketAccess.listener(webSocket).onOpen(webSocket, response)
          webSocket.loopReader()
        } catch (exception: Exception) {
          (primary as RealWebSocket).failWebSocket(exception, null)
        }
      }
      else -> {
        // When parsing fails, the error goes to callFailure and the method returns, so the
        // listener's onResponse is not called for this response.
        val parsed = try {
          (secondary as CallDelegate).parseResponse(response)
        } catch (throwable: Throwable) {
          ErrorUtils.throwIfFatal(throwable)
          callFailure(throwable)
          return
        }
        try {
          (primary as retrofit2.Callback<Any?>).onResponse(secondary as CallDelegate, parsed)
        } catch (throwable: Throwable) {
          // Errors from the listener's onResponse are not turned into onFailure; after the fatal
          // check they are only printed.
          ErrorUtils.throwIfFatal(throwable)
          throwable.printStackTrace()
        }
      }
    }
  }
}
