package com.telrofen.welcome_sdk.modules

/**
 * The modules whose screens are recorded: the recording of each has to finish uploading before
 * the module's result is processed.
 */
enum class ScreenRecordModule {
    ID_FRONT,
    ID_BACK,
    FACE_MATCH
}
