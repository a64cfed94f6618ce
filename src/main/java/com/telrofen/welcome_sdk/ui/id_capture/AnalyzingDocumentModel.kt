/*
 * Pairs a title string resource with a progress value for the document-analyzing step.
 */
package com.telrofen.welcome_sdk.ui.id_capture

data class AnalyzingDocumentModel(
    val titleResId: Int,
    val progress: Float
)
