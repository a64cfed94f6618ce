// Stand-in for a library's request tracker under a renamed package (not served; origin not in the tree):
// holds one request's state, which app.dispatch2.DispatchLambda's completion handler sets to FAILED when
// the request's job ends with an error.
package engine

import requeststate.RequestState

class RequestTracker {
    @JvmField
    val state: StateCell = StateCell(RequestState.RUNNING)

    /** The current state; [update] replaces it. */
    class StateCell(@Volatile var value: RequestState) {
        fun update(newState: RequestState) {
            value = newState
        }
    }
}
