/*
 * All fields are nullable; only sourceType has a default, so callers may omit it.
 */
package app.crashreport

data class Error(
    val kind: String?,
    val message: String?,
    val stack: String?,
    val sourceType: String? = null,
    val fingerprint: String?,
    val threads: List<Any?>?
)
