package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

/**
 * Records the SDK screens the user reaches (in-house analytics), in order.
 */
class ScreenTracker {
    val trackedScreens = mutableListOf<String>()

    fun trackDocumentTypeSelection() {
        trackedScreens += "DOCUMENT_TYPE_SELECTION"
    }
}
