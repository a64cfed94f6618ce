package com.ixsafen.api.client.data

/**
 * The body the document API sends with a failed call: {"error": {"type": ..., "message": ...}}.
 */
data class ErrorResponse(val error: Error?) {
    data class Error(val type: String?, val message: String?)
}
