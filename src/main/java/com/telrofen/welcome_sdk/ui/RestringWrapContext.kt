/*
 * Wraps each context given to perform with Restring.wrapContext, so string lookups on the returned
 * context go through Restring.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.WrapContext

object RestringWrapContext : WrapContext {
    override fun perform(context: Context): Context {
        return Restring.wrapContext(context)
    }
}
