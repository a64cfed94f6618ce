/*
 * Holds a ProcessIdContract.View and returns that same instance from provideProcessIdView.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

class ProcessIdPresenterModule(val mView: ProcessIdContract.View) {

    fun provideProcessIdView(): ProcessIdContract.View = mView

}
