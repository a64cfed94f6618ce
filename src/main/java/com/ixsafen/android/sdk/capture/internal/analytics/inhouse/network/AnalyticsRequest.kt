package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network

/**
 * One batch of the SDK's analytics events as sent to the API. No caller reads a field of it.
 */
class AnalyticsRequest
