package com.ixsafen.android.sdk.capture.flow

import java.io.Serializable

/**
 * The NFC settings a document capture starts with.
 */
data class NfcArguments(val nfcFeatureEnabled: Boolean) : Serializable
