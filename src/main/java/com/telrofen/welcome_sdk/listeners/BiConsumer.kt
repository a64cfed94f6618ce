package com.telrofen.welcome_sdk.listeners

/** Takes two values: what a document module's result is handed to, with the document type it is for. */
fun interface BiConsumer<T, U> {
    fun accept(first: T, second: U)
}
