package com.ixsafen.api.client.data

/**
 * The API's answer to a media upload of a document: the id of the uploaded media.
 */
data class DocumentMediaUploadResponse(val id: String)
