// Stand-in for kotlinx-coroutines' ProducerScope and awaitClose's default block under the shrunk names that
// DeviceUtils' root check calls (rx.SingleEmitter, rx.Schedulers.emptyBlock): hands on to the real ones.
package rx

typealias SingleEmitter<T> = kotlinx.coroutines.channels.ProducerScope<T>

object Schedulers {
    /** awaitClose's default block: nothing to release. */
    @JvmField
    val emptyBlock: () -> Unit = {}
}
