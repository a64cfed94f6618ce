package workflowtasks

import io.reactivex.rxjava3.functions.Action

/**
 * Runs after a face video task is completed: leaves the liveness confirmation screen (the screen
 * that uploaded the video). [kind] tells which call site built it and does not change the work.
 */
internal class LivenessFlowAction(val helper: FaceLivenessFlowHelper, val kind: Int) : Action {
    override fun run() {
        helper.navigator.exitCurrentScreen()
    }
}
