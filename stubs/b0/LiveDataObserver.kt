// Stand-in for a shrunk AndroidX Lifecycle observer adapter (b0): runs a no-argument callback on
// each value the LiveData delivers; kind only tells the merged instances apart.
package b0

class LiveDataObserver(private val callback: () -> Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback()
    }
}
