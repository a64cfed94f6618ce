package workflowtasks

import io.reactivex.rxjava3.functions.Action
import workflow.LoadingScreen

/**
 * Runs after a face photo task is completed: shows the loading screen while the workflow's next
 * task is fetched (the photo was taken and uploaded in the capture activity, which pushed no
 * screen here). [kind] tells which call site built it and does not change the work.
 */
internal class FaceCaptureAction(val processor: DisplayFaceCaptureFlowProcessor, val kind: Int) : Action {
    override fun run() {
        processor.navigator.navigateTo(LoadingScreen)
    }
}
