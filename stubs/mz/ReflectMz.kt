// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package mz

import kotlin.reflect.KClass

class a_2 {
    companion object {
        @JvmStatic fun c(owner: a_2, kClass: KClass<*>): Any? = null
    }
}
