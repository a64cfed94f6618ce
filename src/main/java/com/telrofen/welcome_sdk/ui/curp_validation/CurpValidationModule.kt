/*
 * Holds the view passed at construction and returns it unchanged.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

class CurpValidationModule(private val view: CurpValidationContract.View) {

    fun provideCurpValidationView(): CurpValidationContract.View = view

}
