package com.ixsafen.android.sdk.capture.internal.nfc.data

import java.io.Serializable

/**
 * What the NFC scan read from a passport's chip: the data groups by number (1: the machine
 * readable zone, 2: the face picture, ...) as the chip holds them.
 */
data class NfcPassportExtraction(val dataGroups: Map<Int, ByteArray>) : Serializable
