package com.telrofen.welcome_sdk.data

/**
 * The module whose camera frames are streamed to the video session: the two modules that have a
 * streamFramesEnabled setting (IdScan, SelfieScan), under their Modules names.
 */
enum class StreamFramesModule {
    ID,
    SELFIE
}
