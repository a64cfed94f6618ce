/*
 * Declares what a screen must provide: a no-network message, closing, a context and its screen
 * metrics.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context

interface BaseView {
    fun showNoNetworkMessage(retryAction: (() -> Unit)? = null)

    /**
     * Kotlin resolves a no-argument call to this overload, not the defaulted one above.
     */
    fun showNoNetworkMessage()
    fun closeScreen()
    fun getContext(): Context
    fun getScreenDensity(): Float
    fun getScreenHeight(): Int
    fun getScreenWidth(): Int
}
