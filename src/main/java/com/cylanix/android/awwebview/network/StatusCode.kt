package com.cylanix.android.awwebview.network

/**
 * HTTP-style status of a handled url-scheme request.
 */
enum class StatusCode(val code: Int) {
    OK(200),
    BadRequest(400),
    NotFound(404),
    UnprocessableEntity(422)
}
