/*
 * Decides whether a failed request may be retried, caps the retry count and gives each attempt's
 * delay.
 */
package com.cylanix.android.awgeolocation.retrofit

interface RetryPolicy {
  val maxRetryCount: Int
  fun canRetry(httpCode: Int?): Boolean
  /**
   * True if any single check passes; once one returns true, the later checks are skipped.
   */
  fun canRetry(httpCode: Int?, errorBodyCode: String?, failure: Throwable?): Boolean = canRetry(httpCode)
    || canRetry(errorBodyCode)
    || canRetry(failure)
  fun canRetry(errorBodyCode: String?): Boolean
  fun canRetry(failure: Throwable?): Boolean
  fun delayForAttemptNumber(count: Int): Long
}
