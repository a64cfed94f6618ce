package com.ixsafen.android.sdk.capture.component.document

/**
 * What the document capture found in one camera frame. No caller reads a field of it.
 */
class DocumentAnalysisResults
