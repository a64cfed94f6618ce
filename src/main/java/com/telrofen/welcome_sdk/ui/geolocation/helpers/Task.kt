package com.telrofen.welcome_sdk.ui.geolocation.helpers

/**
 * A pending location answer: each success listener is handed to the source, which calls it once the
 * answer is known.
 */
class Task<T>(private val source: (OnSuccessListener<T>) -> Unit) {

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        source(listener)
        return this
    }

    interface OnSuccessListener<T> {
        fun onSuccess(result: T)
    }
}
