/*
 * Sends debug lines to Android's Log.d with the given tag, unchanged.
 */
package com.cylanix.android.awwebview.tools

import android.util.Log

class LogWrapper : ILogWrapper {
    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
