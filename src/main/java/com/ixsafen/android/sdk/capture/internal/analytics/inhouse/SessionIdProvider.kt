package com.ixsafen.android.sdk.capture.internal.analytics.inhouse

import com.ixsafen.android.sdk.capture.common.preferences.PreferencesManager
import com.ixsafen.android.sdk.capture.utils.TimeProvider
import com.ixsafen.android.sdk.capture.utils.UuidProvider

/**
 * The id of the SDK session that the in-house analytics events carry, made from a new uuid and
 * kept in the SDK's preferences.
 */
class SessionIdProvider(
    private val uuidProvider: UuidProvider,
    private val timeProvider: TimeProvider,
    private val preferencesManager: PreferencesManager
)
