package com.cylanix.android.awwebview.links

/**
 * Lets the WebView route URLs to native handling.
 */
public interface IAWWebViewLinkHandler {

  /**
   * Handles the given link. Returns `true` when the link has been consumed.
   */
  public fun handleLink(url: String): Boolean
}
