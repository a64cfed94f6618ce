/*
 * Holds the strings that FileHelper.readLines returns for a named asset and serves them by index;
 * load must run before getString.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import java.io.IOException

object SecretsHolder {

    private lateinit var decodedStrings: Array<String>

    @JvmStatic
    fun getString(index: Int): String {
        return decodedStrings[index]
    }

    @JvmStatic
    @Throws(IOException::class)
    fun load(context: Context, name: String) {
        decodedStrings = FileHelper.readLines(context, name)
    }
}
