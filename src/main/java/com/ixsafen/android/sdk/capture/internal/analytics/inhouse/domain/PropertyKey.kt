package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain

/** The in-house analytics' property key; the tree names it only as a map key/value type (RemoteUtils.mapOfStep). */
class PropertyKey
