package mappers

import io.reactivex.rxjava3.functions.Function

/**
 * The item mappers of the workflow's event streams, by [kind]. Kind 10 (WorkflowUiEventTransformer
 * mode 0) hands each step on as the event itself.
 */
class EventMapper(private val kind: Int) : Function<Any, Any> {

    override fun apply(item: Any): Any {
        return when (kind) {
            10 -> item
            else -> throw IllegalArgumentException("No event mapper for kind $kind")
        }
    }
}
