package com.ixsafen.android.sdk.capture.internal.analytics.inhouse

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network.AnalyticsRequest

/**
 * Sends the SDK's analytics events. Only the step that the merged dispatcher calls is here.
 */
class AnalyticsRepository {

    companion object {
        /** A request about to be sent (TaggedDispatcher's default apply branch), passed on. */
        @JvmStatic
        fun b(repository: AnalyticsRepository, request: AnalyticsRequest): AnalyticsRequest = request

        /** The API's answer to a sent batch (SwitchDispatcher's default apply branch), passed on. */
        @JvmStatic
        fun c(response: com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network.AnalyticsResponse): Any = response
    }
}
