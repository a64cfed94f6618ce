package com.ixsafen.android.sdk.capture.internal.analytics.inhouse

import timber.log.Timber

/**
 * The SDK's own analytics. Only the step that the merged dispatcher calls is here.
 */
class IxsafenAnalyticsImpl {

    companion object {
        /** An event name that was tracked (TaggedDispatcher's default accept branch): logged. */
        @JvmStatic
        fun a(analytics: IxsafenAnalyticsImpl, eventName: String?) {
            Timber.d("analytics event %s", eventName)
        }
    }
}
