package com.ixsafen.android.sdk.capture.ui.restricteddocument

/**
 * One row of the restricted document selection: a document type the user may still choose.
 */
class DocumentTypeItem
