package com.telrofen.welcome_sdk.data

/** The kind of biometric template fetched from the server; [value] is what the API takes. */
enum class TemplateType(val value: String) {
    FACE("face"),
}
