package com.ixsafen.api.client.data

/**
 * The document API's answer to a document creation: the new document's id.
 */
data class DocumentCreateResponse(val id: String)
