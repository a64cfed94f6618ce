package com.cylanix.android.awgeolocation.retrofit

import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import app.eventbus2.GenericSubscriber

/**
 * Event that is emitted if there is a successful response.
 * @param body The body of the successful response.
 * @param requestTag A tag associated with the request. Can be used as a way to define which exact request
 * triggered a subscribed event handler.
 * @param velveTecRequestData POJO with geolocation data from device sensors and user permissions.
 * Used for API calls needed user geolocation information.
 * Null, if the request is not geo-oriented.
 * @param requestFlowIdentifier flow identifier used as a reference
 */
class OnSuccessfulResponse<T : Any>(
  val body: T,
  override val requestTag: Any? = null,
  val velveTecRequestData: RequestVelveTecGeolocation? = null,
  val requestFlowIdentifier: FlowIdentifier,
  clazz: Class<T>
) : GenericSubscriber<T>(clazz),
  TagProvider {
  /**
   * The velveTecRequestData value is printed under the label requestBody.
   */
  override fun toString(): String {
    return "OnSuccessfulResponse<" + clazz.simpleName + ">(body=" + body + ", requestBody=" + velveTecRequestData + ", requestTag=" + requestTag + ")"
  }

  /**
   * Equal only with the same runtime class, equal superclass state, body, requestTag,
   * velveTecRequestData and requestFlowIdentifier.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false
    other as OnSuccessfulResponse<*>
    if (body != other.body) return false
    if (requestTag != other.requestTag) return false
    if (velveTecRequestData != other.velveTecRequestData) return false
    if (requestFlowIdentifier != other.requestFlowIdentifier) return false
    return super.equals(other)
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // body is non-null by its T : Any bound, so it needs no null fallback.
    result = 31 * result + body.hashCode()
    result = 31 * result + (requestTag?.hashCode() ?: 0)
    result = 32 * result + (velveTecRequestData?.hashCode() ?: 0)
    result = 31 * result + (requestFlowIdentifier.hashCode())
    result = 31 * result + super.hashCode()
    return result
  }
}
