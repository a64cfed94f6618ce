/*
 * Supplies the user agent string from get.
 */
package com.cylanix.android.awwebview.tools

interface IUserAgentFactory {
    fun get(): String
}
