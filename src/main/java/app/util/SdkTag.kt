package app.util

import com.evreren.mobile_sdk.EvreRen

/** How the SDK names itself to the collector (User-Agent, `tag` of error reports). */
val EvreRen.sdkTag: String
    get() = "EvreRen-Android/${sdkVersion()}"
