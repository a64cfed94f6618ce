package app.lobby.ui

import java.util.function.BiFunction

class BiFunctionWrapper : BiFunction<Any?, Any?, Any?> {

    /**
     * The delegate's result is discarded, and callers always receive -1.
     */
    override fun apply(o1: Any?, o2: Any?): Any? {
        // The wrapped function is NegativeOneComparator (its arguments are cast as its bridge does).
        NegativeOneComparator.invoke(o1 as String, o2 as Int)
        return -1
    }
}
