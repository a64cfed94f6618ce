package workflowtasks

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import io.reactivex.rxjava3.functions.Action
import workflow.CompletionFlow
import workflow.NextScreen
import workflow.ScreenController

/**
 * The navigation steps of the task processors, chosen by [kind] (the same steps as
 * workflow.ActionDispatcher's modes 0, 15 and its default): 0 opens the proof-of-address screen
 * of a [CompletionFlow], 15 leaves the current screen of a [ScreenController], any other kind
 * leaves the current screen of a bare [Navigator].
 */
internal class WorkflowAction(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> (target as CompletionFlow).navigator.navigateTo(NextScreen())
            15 -> (target as ScreenController).navigator.exitCurrentScreen()
            else -> (target as Navigator).exitCurrentScreen()
        }
    }
}
