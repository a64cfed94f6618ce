package com.ixsafen.api.client.data

/**
 * The side of a document being captured.
 */
enum class DocSide {
    FRONT,
}
