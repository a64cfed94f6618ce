/*
 * Lock-free list that swaps in a new immutable list in an AtomicReference on every change; readers
 * get the current list through snapshot.
 */
package tech.solnovia


class CasList <V> {

    private val ref: AtomicReference<List<V>> = AtomicReference(emptyList())

    /** Adds to the underlying list. **/
    fun add(value: V) {
        update { lastValue ->
            lastValue + value
        }
    }

    /** Clear the list **/
    fun clear() {
        ref.value = emptyList()
    }

    fun snapshot(): List<V> {
        return ref.value
    }

    /**
     * Retries with the value found in place until the swap succeeds, so updater may run several
     * times and should have no side effects.
     */
    fun update(updater: (List<V>) -> List<V>) {
        var expectValue = ref.value
        while (true) {
            val udate = updater(expectValue)
            val mapFromMemory = ref.compareAndSwap(expectValue, udate)
            if(expectValue === mapFromMemory) {
                break
            }
            expectValue = mapFromMemory
        }
    }
}
