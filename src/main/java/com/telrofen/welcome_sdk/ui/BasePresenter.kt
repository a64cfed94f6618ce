/*
 * The shared presenter contract: every presenter implements a single onDestroy call.
 */
package com.telrofen.welcome_sdk.ui

interface BasePresenter {
    fun onDestroy()
}
