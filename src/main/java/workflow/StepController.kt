package workflow

/**
 * Follows a stream of steps (WorkflowUiEventTransformer mode 0): it sees each step and learns when
 * the stream is subscribed.
 */
interface StepController {
    fun onStep(step: Any)

    fun onStarted()
}
