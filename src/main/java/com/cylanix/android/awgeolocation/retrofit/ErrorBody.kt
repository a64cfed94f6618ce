/*
 * Wraps the list of errors parsed from an API error response and picks the first meaningful one.
 */
package com.cylanix.android.awgeolocation.retrofit

data class ErrorBody(val errors: ArrayList<Error>) {

    companion object {
        fun with(code: String? = null, message: String? = null, summary: String? = null) =
            ErrorBody(arrayListOf(Error(code, message, summary)))

        @JvmStatic
        @Suppress("TooGenericExceptionCaught")
        fun parse(errorBodyString: String?): ErrorBody? {
            return try {
                GsonProvider.errorGsonInstance.fromJson(errorBodyString, ErrorBody::class.java)
            } catch (e: Exception) {
                // Malformed JSON or any other parsing exception yields null instead of throwing.
                null
            }
        }
    }

    /**
     * Skips entries whose code, message and summary are all blank, and is null when none remain.
     */
    val error: Error? get() = errors.firstOrNull { !it.isEmpty }
}
