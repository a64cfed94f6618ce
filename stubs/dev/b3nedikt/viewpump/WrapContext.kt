// Stand-in for ViewPump's WrapContext (dev.b3nedikt.viewpump, an AAR that Maven does not put on the class path):
// a step that wraps an activity's base context.
package dev.b3nedikt.viewpump

import android.content.Context

interface WrapContext {
    fun perform(context: Context): Context
}
