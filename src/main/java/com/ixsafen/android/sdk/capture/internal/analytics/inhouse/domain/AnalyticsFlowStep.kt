package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain

/** The in-house analytics' flow step; the tree names it only as a map key/value type (RemoteUtils.mapOfStep). */
class AnalyticsFlowStep
