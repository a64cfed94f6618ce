/*
 * Reads the request tag as a String, giving null or the default when it isn't one.
 */
package com.cylanix.android.awgeolocation.retrofit

interface TagProvider {
  val requestTag: Any?
  fun stringTag(): String? = requestTag as? String
  fun stringTag(defaultValue: String): String = requestTag as? String ?: defaultValue
}
