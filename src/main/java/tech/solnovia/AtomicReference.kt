package tech.solnovia

class AtomicReference<T>(value: T) {

    private val ref: java.util.concurrent.atomic.AtomicReference<T> = java.util.concurrent.atomic.AtomicReference(value)

    /** Returns the expected value on success, otherwise the value found in place of it. **/
    fun compareAndSwap(expected: T, newValue: T): T {
        var current = expected
        // The swap compares by identity, so an equal but distinct object does not count as a
        // match. The loop retries only while the stored reference is still the expected one.
        while (!ref.compareAndSet(current, newValue)) {
            if (ref.get() !== current) {
                current = ref.get()
                break
            }
        }

        return current
    }

    var value: T
        get() = ref.get()
        set(value) {
            ref.set(value)
        }
}
