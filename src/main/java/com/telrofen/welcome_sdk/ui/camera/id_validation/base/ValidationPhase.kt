package com.telrofen.welcome_sdk.ui.camera.id_validation.base

/**
 * The capture step a validation screen is in.
 */
enum class ValidationPhase {
    SCAN_ID_FRONT,
    SCAN_ID_BACK,
    SCAN_PASSPORT,
    SCAN_DOCUMENT
}
