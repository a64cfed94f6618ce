package com.telrofen.welcome_sdk.results

/**
 * What an NFC scan of an ID's chip read: the data groups 1 (MRZ data) and 2 (face image) as JSON
 * and encoded, and the encoded security object; the NFC data call sends them.
 */
class NfcScanResult(
    val dg1Json: String?,
    val dg1EncodedData: String?,
    val dg2Json: String?,
    val dg2EncodedData: String?,
    val sodEncodedData: String?
)
