/*
 * An Rx Action whose mode picks the step: 0 navigates to NextStepDestination(true), and any other
 * mode dismisses the owner's navigator.
 */
package workflow

import io.reactivex.rxjava3.functions.Action
import navigation.NavigatorActions

class NavigationAction(
    val owner: DocumentFlowViewModel,
    val mode: Int,
) : Action {

    override fun run() {
        when (mode) {
            0 -> owner.navigator.navigateTo(NextStepDestination(true))
            else -> NavigatorActions.dismiss(owner.navigator)
        }
    }
}
