package com.cylanix.android.awgeolocation.retrofit

import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatus
import app.eventbus2.GenericSubscriber
import java.net.ConnectException
import java.net.SocketTimeoutException
import org.apache.http.conn.ConnectTimeoutException

/**
 * Event that is emitted if there is an error on network request (404, 401, 500, etc.) or
 * if they were a problem with request creating or processing on client-side.
 * @param errorBody Parsed error body from received response.
 * Null, if no response is received or an error happened on client-side.
 * @param httpErrorCode HTTP code of failed response.
 * Null, if no response is received or an error happened on client-side.
 * @param exception Client-side exception caused during request creating or processing.
 * Null, if request is successfully created, a response from the server is received and parsed.
 * @param authStatus Internal GeoUtilsAuthStatus to drive local geoUtilsAuth state
 * Null, if no response header authStatus code is received
 * @param requestTag A tag associated with the request. Can be used as a way to define which exact request
 * triggered a subscribed event handler.
 * @param velveTecRequestData POJO with geolocation data from device sensors and user permissions.
 * Used for API calls needed user geolocation information.
 * Null, if the request is not geo-oriented.
 * @param retriableFailure boolean indicating if the failure event is actionable for retry
 * @param requestFlowIdentifier flowIdentifier used to identify the flow used by the associated event
 */
class OnFailedResponse<T>(
  val errorBody: ErrorBody? = null,
  val httpErrorCode: Int? = null,
  val exception: Throwable? = null,
  val authStatus: GeoUtilsAuthStatus? = null,
  override val requestTag: Any? = null,
  val velveTecRequestData: RequestVelveTecGeolocation? = null,
  val retriableFailure: Boolean = false,
  val requestFlowIdentifier: FlowIdentifier,
  clazz: Class<T>
) : GenericSubscriber<T>(clazz),
  TagProvider {
  /**
   * @return True, if error code is equal to the value that was passed to the function.
   */
  fun hasErrorCode(code: String): Boolean {
    // When errorBody or its error is null, the left side is null and never equals the non-null
    // code, so the result is false.
    return errorBody?.error?.code == code
  }

  /**
   * @return True, if HTTP code of failed response is equal to the value that was passed to the function.
   */
  fun hasHTTPCode(code: Int): Boolean = httpErrorCode == code

  /**
   * @return True, if request not completed successfully
   * without receiving response, due to ConnectException
   * (i.e. no internet available or the server is out of service)
   * or failing to connect with the server due to SocketTimeoutException.
   * False, otherwise.
   */
  fun isConnectionException(): Boolean =
    exception is ConnectException
      || exception is ConnectTimeoutException
      || exception is SocketTimeoutException // Thrown on socket connect and read timeouts

  /**
   * Includes the clazz simple name so failures for different response types can be told apart in
   * logs.
   */
  override fun toString(): String {
    return "OnFailedResponse<" + clazz.simpleName + ">(errorBody=" + errorBody + ", httpErrorCode=" + httpErrorCode + ", exception=" + exception + ", authStatus=" + authStatus + ", requestTag=" + requestTag + ", velveTecRequestData=" + velveTecRequestData + ", retriableFailure=" + retriableFailure + ")"
  }

  /**
   * Equal only with the same runtime class, equal superclass state, every field below and the same
   * clazz.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass instead of an is-check keeps equals symmetric when subclasses are
    // compared.
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    // The cast cannot fail after the javaClass check. The type argument is erased, so clazz is
    // compared explicitly at the end.
    other as OnFailedResponse<*>

    if (errorBody != other.errorBody) return false
    if (httpErrorCode != other.httpErrorCode) return false
    if (exception != other.exception) return false
    if (authStatus != other.authStatus) return false
    if (requestTag != other.requestTag) return false
    if (velveTecRequestData != other.velveTecRequestData) return false
    if (retriableFailure != other.retriableFailure) return false
    if (requestFlowIdentifier != other.requestFlowIdentifier) return false
    return clazz == other.clazz
  }

  /**
   * Each null optional field contributes 0. An event with every optional field unset hashes only
   * from superclass state, retriableFailure and requestFlowIdentifier.
   */
  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (errorBody?.hashCode() ?: 0)
    // A non-null Int is its own hash. Null contributes 0, the same as an HTTP code of 0.
    result = 31 * result + (httpErrorCode ?: 0)
    result = 31 * result + (exception?.hashCode() ?: 0)
    result = 31 * result + (authStatus?.hashCode() ?: 0)
    result = 31 * result + (requestTag?.hashCode() ?: 0)
    result = 32 * result + (velveTecRequestData?.hashCode() ?: 0)
    result = 31 * result + retriableFailure.hashCode()
    result = 31 * result + requestFlowIdentifier.hashCode()
    result = 31 * result + super.hashCode()
    return result
  }
}
