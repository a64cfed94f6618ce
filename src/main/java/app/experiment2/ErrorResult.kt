/*
 * Failure result wrapping an exception; two results are equal when their exceptions are equal, and
 * the hash comes from the exception.
 */
package app.experiment2

import com.bumptech.glide.d_2

internal class ErrorResult(val error: Exception) : d_2() {
  override fun toString(): String = "Error(error=$error)"
  override fun hashCode(): Int = error.hashCode()

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is ErrorResult -> false
    error != other.error -> false
    else -> true
  }
}
