package com.cylanix.android.awwebview.urlscheme

import com.cylanix.android.awwebview.network.StatusCode

/**
 * Each result carries an HTTP-style status code; Success maps to OK.
 */
internal sealed class UrlSchemeResult(private val statusCode: StatusCode) {
    object Success : UrlSchemeResult(StatusCode.OK)
    /**
     * Missing and invalid params share UnprocessableEntity and differ only in the message. For
     * example, MissingQueryParams("top-up-complete", listOf("newBalance")) gives "Method
     * 'top-up-complete' requires query params [newBalance]".
     */
    sealed class Failure(statusCode: StatusCode, private val message: String) :
        UrlSchemeResult(statusCode) {

        /**
         * The provided url does not match one of the supported formats:
         *
         * scheme://module/method
         * scheme://module/method?queryParam1=queryValue1
         */
        object MalformedUrl :
            Failure(StatusCode.BadRequest, "Malformed URL")

        /**
         * The scheme was correct, but the module specified is not supported.
         */
        data class ModuleNotFound(private val module: String) : Failure(
            StatusCode.NotFound,
            "Module '$module' not found"
        )

        /**
         * The module existed, but the method specified is not supported.
         */
        data class MethodNotFound(private val method: String) : Failure(
            StatusCode.NotFound,
            "Method '$method' not found"
        )

        /**
         * The method was found, but the query params expected were not included in the url.
         */
        data class MissingQueryParams(
            private val method: String,
            private val queryParams: List<String>
        ) :
            Failure(
                StatusCode.UnprocessableEntity,
                "Method '$method' requires query params [${queryParams.joinToString()}]"
            )

        /**
         * The method was found, but the query params included in the url were not valid.
         */
        data class InvalidQueryParams(
            private val method: String,
            private val queryParams: List<String>
        ) :
            Failure(
                StatusCode.UnprocessableEntity,
                "Invalid query params [${queryParams.joinToString()}] for method '$method'"
            )
    }
}
