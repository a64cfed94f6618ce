package workflow

import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 0 hands each item to [controller] as a step; any other kind tells it the stream was
 * subscribed (the item is the subscription's Disposable).
 */
class StepControllerCallback(
    private val controller: StepController,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> controller.onStep(value)
            else -> controller.onStarted()
        }
    }
}
