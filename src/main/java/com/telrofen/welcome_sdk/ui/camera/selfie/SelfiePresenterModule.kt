/*
 * Holds the selfie view given at construction and returns it unchanged.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie

class SelfiePresenterModule(
        private val mView: SelfieContract.View
) {

    fun provideSelfieView(): SelfieContract.View {
        return mView
    }
}
