/*
 * Holds the tutorial view passed at construction and returns it unchanged.
 */
package com.telrofen.welcome_sdk.ui.tutorial

class TutorialPresenterModule(val mView: TutorialContract.View) {

    fun provideTutorialPresenterView(): TutorialContract.View {
        return mView
    }
}
