package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/**
 * What a text question asks for: the form's input kinds (text, number, e-mail, CPF) and the two kinds whose answer
 * is checked before it is accepted (standard text must not be blank, a date of expiry must be a date not past).
 */
enum class TextInputType {
    TEXT,
    NUMBER,
    EMAIL,
    CPF,
    Standard,
    DateOfExpiry,
}
