package com.telrofen.welcome_sdk.commons.extensions

/** Runs [block] with the string when it is neither null nor empty. */
inline fun String?.ifNotEmpty(block: (String) -> Unit) {
    if (!isNullOrEmpty()) block(this)
}
