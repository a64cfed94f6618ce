// Stand-in for Compose's State under a renamed name (state.StateHolder; Compose is not served): a holder whose
// current value is read with getValue() (app.fonts.ImageLoadTask reads the composition result it publishes to).
package state

fun interface StateHolder<T> {
    fun getValue(): T
}
