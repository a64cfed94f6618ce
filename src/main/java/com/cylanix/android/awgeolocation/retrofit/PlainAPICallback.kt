package com.cylanix.android.awgeolocation.retrofit

import androidx.annotation.Keep
import com.cylanix.android.awgeolocation.events.LogEvent
import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatus
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatusChecker
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.eventbus2.EventBusBase

/**
 * Callback that wraps default implementation of Retrofit Callback object
 * that processes the responses (both successful and failure)
 * and emits a corresponding Subscriber object
 * (e.g. [OnSuccessfulResponse]/[OnFailedResponse]) on the EventBus instance.
 * @param bus EventBus object that is used to emit a Subscriber object corresponding to the received response or error.
 * @param tag A tag associated with the request. Can be used as a way to define which exact request
 * triggered a subscribed event handler.
 * @param velveTecRequestData POJO with geolocation data from device sensors and user permissions.
 * Used for API calls needed user geolocation information.
 * Null, if the request is not geo-oriented.
 */
@Keep
open class PlainAPICallback<T : Any>(
  val bus: EventBusBase,
  val tag: Any? = null,
  val velveTecRequestData: RequestVelveTecGeolocation? = null,
  private val authChecker: GeoUtilsAuthStatusChecker,
  val flowIdentifier: FlowIdentifier,
  val clazz: Class<T>
) : Callback<T> {
  @Keep
  companion object {
    /**
     * Reified B supplies the Class object, so callers name only the type. A new auth checker is
     * built on the same bus for each callback.
     */
    @Keep
    inline fun <reified B : Any> create(
      bus: EventBusBase,
      tag: Any? = null,
      velveTecRequestData: RequestVelveTecGeolocation? = null,
      flowIdentifier: FlowIdentifier
    ) =
      PlainAPICallback(
        bus,
        tag,
        velveTecRequestData,
        GeoUtilsAuthStatusChecker.create(bus),
        flowIdentifier,
        B::class.java
      )
  }

  /**
   * No HTTP response exists here, so the failure event carries only the exception. httpErrorCode,
   * authStatus and errorBody stay null.
   */
  final override fun onFailure(call: Call<T>, t: Throwable) {
    processFailureResponse(
      call,
      exception = t
    )
  }

  /**
   * Success needs both a successful status and a non-null body. A successful status with a null
   * body goes down the failure path with its HTTP code.
   */
  final override fun onResponse(call: Call<T>, response: Response<T>) {
    if (response.isSuccessfulWithBody())
      // The !! cannot throw, because isSuccessfulWithBody has just checked that body is non-null.
      processSuccessfulResponse(response.body()!!)
    else {
      // The error body is read before the event is built. ErrorBody.parse receives null when the
      // response has no error body.
      val errorBody = ErrorBody.parse(response.errorBody()?.string())
      val authStatus = authChecker.checkResponseAuthStatus(response.raw())

      processFailureResponse(
        call,
        httpCode = response.raw().code,
        authStatus = authStatus,
        errorBody = errorBody,
      )
    }
  }

  internal open fun processFailureResponse(
    call: Call<T>,
    httpCode: Int? = null,
    authStatus: GeoUtilsAuthStatus? = null,
    errorBody: ErrorBody? = null,
    exception: Throwable? = null
  ) {
    val event = OnFailedResponse(
      errorBody = errorBody,
      httpErrorCode = httpCode,
      exception = exception,
      authStatus = authStatus,
      requestTag = tag,
      velveTecRequestData = velveTecRequestData,
      requestFlowIdentifier = flowIdentifier,
      clazz = clazz
    )
    // The failure event is registered before its log event.
    bus.post(event)
    bus.post(
      LogEvent(
        "ProcessFailureResponse",
        mapOf("class" to clazz.toString(), "tag" to tag.toString())
      )
    )
  }

  internal open fun processSuccessfulResponse(body: T) {
    bus.post(
      OnSuccessfulResponse(
        body = body,
        requestTag = tag,
        velveTecRequestData = velveTecRequestData,
        requestFlowIdentifier = flowIdentifier,
        clazz = clazz
      )
    )
    bus.post(LogEvent("ProcessSuccessfulResponse", mapOf("class" to clazz.toString())))
  }

  /**
   * Equality and hashCode use only bus, tag and clazz. velveTecRequestData, authChecker and
   * flowIdentifier are ignored.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PlainAPICallback<*>

    if (bus != other.bus) return false
    if (tag != other.tag) return false

    return clazz == other.clazz
  }

  override fun hashCode(): Int {
    var result = bus.hashCode()
    result = 31 * result + (tag?.hashCode() ?: 0)
    result = 31 * result + clazz.hashCode()
    return result
  }

  override fun toString(): String {
    return "PlainAPICallback<" + clazz.simpleName + ">(bus=" + bus + ", tag=" + tag + ")"
  }
}

/**
 * True only when the raw response reports success and a body is present.
 */
fun <T> Response<T>.isSuccessfulWithBody(): Boolean = raw().isSuccessful && body() != null
