/*
 * Contract for creating service instances, resetting the base URL and forcing fresh connections.
 */
package com.cylanix.android.awgeolocation.retrofit

interface RetrofitWrapper {
  fun <T> create(service: Class<T>): T

  fun resetBaseUrl(baseUrl: String)

  fun forceFreshConnection()
}
