/*
 * Opens the Trustly lightbox with deposit data, or brings it forward for account choice.
 */
package com.cylanix.android.awwebview.trustly

interface ILightboxActivityPresenter {
    fun present(dataMap: Map<String, String>, isProceedToChooseAccount: Boolean)
}
