package com.cylanix.android.awgeolocation.callbackdata

import com.cylanix.android.awgeolocation.docs.LocationErrorMessage

/**
 * Information about how to handle a failed location update or request.
 *
 * @property title A user-facing title for the problem.
 * @property message A user-facing text that describes what went wrong.
 * @property rule Recommended action the client should take in response
 * to this message.
 * @property retry Whether the client should retry the location request.
 * @property helpLink An optional help link; empty when not provided.
 * @property optInLink An optional opt-in link; empty when not provided.
 */
data class Troubleshooter(
  val title: String = "",
  val message: String,
  val rule: Rule,
  val retry: Boolean,
  val helpLink: String = "",
  val optInLink: String = ""
) {
  /**
   * Null message and links become empty strings, and retry is true only when the source says true,
   * so null means no retry.
   */
  constructor(title: String, errorMessage: LocationErrorMessage) : this(
    title = title,
    message = errorMessage.message ?: "",
    rule = Rule.fromString(errorMessage.rule),
    retry = errorMessage.retry == true,
    helpLink = errorMessage.helpLink ?: "",
    optInLink = errorMessage.optInLink ?: ""
  )

  /**
   * Wraps each text value in quotes, so an empty message or link still shows up in the output.
   */
  override fun toString(): String {
    return "Troubleshooter(title='$title', message='$message', rule='$rule', retry=$retry, helpLink='$helpLink', optInLink='$optInLink')"
  }
}
