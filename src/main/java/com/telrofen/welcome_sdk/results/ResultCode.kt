package com.telrofen.welcome_sdk.results

/**
 * The outcome a module result carries.
 */
enum class ResultCode {
    SUCCESS,
    ERROR,
    USER_CANCELLED,
    EMULATOR_DETECTED
}
