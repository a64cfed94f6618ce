/*
 * Starts the Trustly lightbox for a deposit URL and a callback path.
 */
package com.cylanix.android.awwebview.trustly

interface ITrustlyUseCase {
    fun launchLightbox(callbackPath: String, encodedTrustlyDepoisitUrl: String)
}
