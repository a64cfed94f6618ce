package com.cylanix.android.awwebview

/**
 * Registry of callback objects that can be retrieved using an Id
 */
internal object CallbackRegistry {
  /**
   * Map of callback objects that can be stored by id, and retrieved by consumers
   */
  private val callbackMap = mutableMapOf<String, IAWWebViewCallback>()

  /**
   * Get stored callback object if available
   *
   * @param id: [String] Id of callback to get
   * @return [IAWWebViewCallback]?
   */
  fun popCallback(id: String): IAWWebViewCallback? {
    // Removing on read makes each id single-use: a second pop, or an unknown id, returns null.
    val callback = callbackMap[id]
    callbackMap.remove(id)
    return callback
  }

  /**
   * Store callback for a given id
   *
   * @param callback: [IAWWebViewCallback] Callback object to register
   * @param id: [String] Id to register the callback object under
   */
  fun pushCallback(callback: IAWWebViewCallback, id: String) {
    // Pushing an existing id replaces the earlier callback.
    callbackMap[id] = callback
  }
}
