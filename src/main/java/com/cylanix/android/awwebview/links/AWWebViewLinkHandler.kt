/*
 * Consumes any URL containing the Trustly deposit callback path and runs the injected callback;
 * every other URL is left unhandled by returning false.
 */
package com.cylanix.android.awwebview.links

import com.cylanix.android.awwebview.trustly.TrustlyUseCase

public class AWWebViewLinkHandler(
  private val proceedToChooseAccount: () -> Unit
) : IAWWebViewLinkHandler {

  override fun handleLink(url: String): Boolean =
    (url.contains("/wallet/deposit/trustly-callback")).also {
      if (it) proceedToChooseAccount()
    }

  companion object {
    /**
     * Built lazily on first access and shared, always wired to
     * TrustlyUseCase.proceedToChooseAccount.
     */
    val instance: IAWWebViewLinkHandler by lazy { AWWebViewLinkHandler(TrustlyUseCase.Companion::proceedToChooseAccount) }
  }
}
