package com.ixsafen.android.sdk.capture.ui.nfc.model

import java.io.Serializable

/**
 * What the document API says about a document's NFC chip, carried with an NFC scan request.
 */
class NfcProperties : Serializable
