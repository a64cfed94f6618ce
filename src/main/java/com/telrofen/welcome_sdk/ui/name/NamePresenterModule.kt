/*
 * Supplies the name view given at construction to whoever requests it.
 */
package com.telrofen.welcome_sdk.ui.name

class NamePresenterModule(private val view: NameContract.View) {
    fun provideNameView(): NameContract.View = view
}
