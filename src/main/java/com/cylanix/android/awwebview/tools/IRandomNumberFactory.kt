/*
 * Supplies one Int for each call to get.
 */
package com.cylanix.android.awwebview.tools

interface IRandomNumberFactory {
    fun get(): Int
}
