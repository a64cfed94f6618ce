/*
 * Success result wrapping a possibly null value; equality and hash follow the value, and a null
 * value hashes to 0.
 */
package app.experiment2

import com.bumptech.glide.d_2

internal class SuccessResult(val value: Any?) : d_2() {
  override fun toString(): String = "Success(value=$value)"
  override fun hashCode(): Int = value?.hashCode() ?: 0

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is SuccessResult -> false
    value != other.value -> false
    else -> true
  }
}
