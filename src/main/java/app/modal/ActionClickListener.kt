package app.modal

import android.view.View

/**
 * Indices 0–3 click the leading action, 4–7 the trailing action; any other
 * index emits on the view model's signal.
 */
class ActionClickListener(val owner: ActionsFragment, val which: Int) : View.OnClickListener {
    /**
     * State is read at click time, so the action that is current then is sent. Indices 1 to 3
     * behave like 0, and 5 to 7 like 4.
     */
    override fun onClick(v: View) = when (which) {
        0 -> { owner.viewModel().onActionClick(owner.viewModel().leadingState.value) }
        1 -> { owner.viewModel().onActionClick(owner.viewModel().leadingState.value) }
        2 -> { owner.viewModel().onActionClick(owner.viewModel().leadingState.value) }
        3 -> { owner.viewModel().onActionClick(owner.viewModel().leadingState.value) }
        4 -> { owner.viewModel().onActionClick(owner.viewModel().trailingState.value) }
        5 -> { owner.viewModel().onActionClick(owner.viewModel().trailingState.value) }
        6 -> { owner.viewModel().onActionClick(owner.viewModel().trailingState.value) }
        7 -> { owner.viewModel().onActionClick(owner.viewModel().trailingState.value) }
        else -> { owner.viewModel()._refreshSignal.value = Unit }
    }
}
