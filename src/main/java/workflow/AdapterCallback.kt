package workflow

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The back stack steps of StepTransformer on [owner], chosen by [kind]: as a function (kind 1) a
 * back stack snapshot gives the toolbar state for those screens; as a consumer (kind 2) the
 * snapshot is a back press, which leaves its current screen.
 */
internal class AdapterCallback(private val owner: ObserverAdapter, private val kind: Int) : Function<Any, Any>, Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any = when (kind) {
        1 -> owner.toolbarStateFor(input as List<Any>)
        else -> throw IllegalArgumentException("No back stack function for kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(input: Any) {
        when (kind) {
            2 -> owner.onBackPressed(input as List<Any>)
            else -> throw IllegalArgumentException("No back stack consumer for kind $kind")
        }
    }
}
