/*
 * Writes a debug log line with a tag; LogWrapper uses Android's Log.
 */
package com.cylanix.android.awwebview.tools

interface ILogWrapper {
    fun d(tag: String, message: String)
}
