/*
 * Names two flow kinds and maps a name to one of them without regard to case.
 */
package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class FlowType {
    FLOW,
    WORKFLOW;

    companion object {
        private var fromNameCounter = 0
        private var fromNameCheck = 1

        @JvmStatic
        fun fromName(name: String): FlowType {
            fromNameCheck = (fromNameCounter + 59) % 128
            // Locale.ROOT keeps the match independent of the device locale; an unknown name makes
            // valueOf throw IllegalArgumentException.
            val type = valueOf(name.uppercase(Locale.ROOT))
            // fromNameCounter is never written, so counter is always 73, which is odd, and the
            // type is returned.
            val counter = fromNameCounter + 73
            fromNameCheck = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return type
        }
    }
}
