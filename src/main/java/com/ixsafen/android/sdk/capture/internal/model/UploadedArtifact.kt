package com.ixsafen.android.sdk.capture.internal.model

import java.io.Serializable

/**
 * A file the document API accepted, under the id it gave it.
 */
data class UploadedArtifact(val id: String) : Serializable
