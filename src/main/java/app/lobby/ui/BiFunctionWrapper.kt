package app.lobby.ui

import java.util.function.BiFunction

class BiFunctionWrapper : BiFunction<Any?, Any?, Any?> {

    /**
     * The delegate's result is discarded, and callers always receive -1.
     */
    override fun apply(o1: Any?, o2: Any?): Any? {
        BiFunctionDelegate.INSTANCE.invoke(o1, o2)
        return -1
    }
}
