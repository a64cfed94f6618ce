package com.ixsafen.android.sdk.capture

/**
 * The physical format of a document, where a type comes in more than one.
 */
enum class DocumentFormat
