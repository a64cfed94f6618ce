// Stand-in for Ktor's Input under its shrunk name (ir.f_2): hands on to the served io.ktor.utils.io.core.Input;
// v(body) reads the rest of it as UTF-8 text.
package ir

import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.readText

class f_2(@JvmField val input: Input) {
    companion object {
        @JvmStatic
        fun v(body: f_2): String = body.input.readText()
    }
}
