package com.ixsafen.android.sdk.capture.upload

import com.ixsafen.android.sdk.capture.DocumentType
import java.io.Serializable

/**
 * What the user captured in a completed flow: the document (its type and the id of its upload).
 */
data class Captures(val document: Document? = null) : Serializable

data class Document(val type: DocumentType?, val id: String) : Serializable
