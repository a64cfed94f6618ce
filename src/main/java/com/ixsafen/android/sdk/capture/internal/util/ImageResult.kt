package com.ixsafen.android.sdk.capture.internal.util

/**
 * A picture taken for the document analysis, paired with the analysis' results. No caller reads a
 * field of it.
 */
class ImageResult
