package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network

/**
 * The API's answer to a batch of the SDK's analytics events. No caller reads a field of it.
 */
class AnalyticsResponse
