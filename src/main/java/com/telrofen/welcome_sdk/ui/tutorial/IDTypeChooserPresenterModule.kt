/*
 * Holds the chooser view passed at construction and returns it unchanged.
 */
package com.telrofen.welcome_sdk.ui.tutorial

class IDTypeChooserPresenterModule(val mView: IDTypeChooserContract.View) {

    fun provideIDTypeChooserView(): IDTypeChooserContract.View {
        return mView
    }
}
