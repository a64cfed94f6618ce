/*
 * A form request body built from parallel lists of already-encoded names and values, written as
 * name=value pairs joined by '&'. One routine serves both length and writing. Counting mode writes
 * into a scratch Buffer and returns its size, and writing mode appends to the sink's buffer and
 * returns 0.
 */
package okhttp3

import okio.Buffer
import okio.BufferedSink
import okhttp3.MediaType.Companion.toMediaType
import util.Util

class a_2(
  encodedNames: ArrayList<String>,
  encodedValues: ArrayList<String>
) : RequestBody() {

  @JvmField val a: List<String> = Util.toImmutableList(encodedNames)
  @JvmField val b: List<String> = Util.toImmutableList(encodedValues)

  override fun contentType(): MediaType? = c

  /** Returns the number of bytes in this form body after encoding. */
  override fun contentLength(): Long = a(null, true)

  override fun writeTo(sink: BufferedSink) {
    a(sink, false)
  }

  fun a(sink: BufferedSink?, countBytes: Boolean): Long {
    var byteCount = 0L

    // The sink may be null only when counting.
    val buffer = if (countBytes) Buffer() else sink!!.buffer

    // Values are read by the same index as names, so names [a, bc] with values [1, 2] give
    // a=1&bc=2, and contentLength is 8.
    for (i in 0 until a.size) {
      if (i > 0) buffer.writeByte('&'.toInt())
      buffer.writeUtf8(a[i])
      buffer.writeByte('='.toInt())
      buffer.writeUtf8(b[i])
    }

    if (countBytes) {
      byteCount = buffer.size
      buffer.clear()
    }

    return byteCount
  }

  companion object {
    @JvmField
    val c: MediaType = "application/x-www-form-urlencoded".toMediaType()
  }
}
