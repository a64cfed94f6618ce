/*
 * Sends SDK log messages to the Android log under a fixed tag, and also acts as a matcher that
 * compares a text range with that tag. The constructor chosen sets mode, which controls how
 * toString renders the tag.
 */
package app.runtime2

import android.text.TextUtils
import android.util.Log
import app.runtime2.b0_2
import app.runtime2.q_2
import com.prove.sdk.core.e_2
import com.prove.sdk.core.f_2
import unnamed.StringHelpers

class ProveLogger(
    val tag: String,
    var mode: Int,
) : q_2,
    f_2 {
    constructor() : this("ProveSDK", 1)
    constructor(name: String) : this(name, 2)

    override fun J(level: e_2, message: String) {
        val tag: String = tag
        // Android priorities: TRACE maps to 2 (VERBOSE), DEBUG to 3, WARN to 5, ERROR to 6, and
        // any other level to 4 (INFO).
        val androidLogLevel = if (level == e_2.TRACE) 2 else if (level == e_2.DEBUG) 3 else if (level == e_2.WARN) 5 else if (level == e_2.ERROR) 6 else 4
        Log.println(androidLogLevel, tag, message)
    }

    override fun a(level: e_2, message: String, e: Exception) {
        val msg: String = message + "\n" + Log.getStackTraceString(e)
        J(level, msg)
    }

    override fun b(cs: CharSequence, start: Int, end: Int, state: b0_2): Boolean {
        if (TextUtils.equals(cs.subSequence(start, end), tag)) {
            // Reads as (3 and c) or 4: on a match the low two bits are kept and bit 4 is set, so a
            // c of 9 becomes 5.
            state.c = 3 and state.c or 4
            return false
        } else {
            return true
        }
    }

    override fun getResult(): Any {
        return this
    }

    override fun toString(): String {
        return when (mode) {
            // Mode 2 wraps the tag as Phase('tag'). The no-argument constructor uses mode 1, which
            // falls back to the default toString.
            2 -> StringHelpers.concatThree("Phase('", tag, "')") as String
            3 -> tag as String
            else -> return super.toString()
        }
    }
}
