// Stand-in for Jetpack Compose runtime internals (State, MutableState, the composition, snapshot observers)
// under shrunk names; Compose is not served.
package runtime

interface ObservableState {
    val value: Any?
}

/** Compose's State under its renamed package: the androidx.compose.runtime stand-in. */
typealias State = androidx.compose.runtime.State<Any?>

class MutableValueState(override var value: Any? = null) : ObservableState

/** A scope that is waiting to recompose. */
class PendingScope

class CompositionHost {
    /** Scopes (or the whole composition, as null) marked for recomposition. */
    val invalidations = mutableListOf<Any?>()

    companion object {
        /** Marks [scope] (null: the whole composition) of [host] for recomposition, noting what changed. */
        fun invalidate(host: CompositionHost, scope: PendingScope?, instance: Any?) {
            host.invalidations.add(scope ?: instance)
        }
    }
}

interface StateObserver

class StateObserverImpl : StateObserver {
    /** The state objects read during the current observation, in reading order. */
    val recorded = mutableListOf<Any>()

    fun recordObject(value: Any) {
        recorded.add(value)
    }
}
