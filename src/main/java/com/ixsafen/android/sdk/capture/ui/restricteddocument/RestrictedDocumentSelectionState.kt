package com.ixsafen.android.sdk.capture.ui.restricteddocument

/**
 * What the restricted document selection shows: the documents the user may still choose.
 */
class RestrictedDocumentSelectionState
