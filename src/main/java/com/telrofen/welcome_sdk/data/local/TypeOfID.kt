package com.telrofen.welcome_sdk.data.local

/**
 * The ID type the server classified a scanned ID as (ResponseIdScan's typeOfId), as a scan's
 * classification error carries it.
 */
data class TypeOfID(val name: String?)
