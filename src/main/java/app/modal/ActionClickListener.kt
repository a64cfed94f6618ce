package app.modal

import android.view.View

/**
 * Indices 0–2 click the leading action, 3–5 the trailing action; any other
 * index emits on the view model's signal.
 */
class ActionClickListener(val owner: ActionsFragment, val which: Int) : View.OnClickListener {
    /**
     * State is read at click time, so the action that is current then is sent. Indices 1 and 2
     * behave like 0, and 4 and 5 like 3.
     */
    override fun onClick(v: View) = when (which) {
        0 -> { owner.viewModel().onActionClick(owner.viewModel().leadingState.value) }
        1 -> { owner.viewModel().onActionClick(owner.viewModel().leadingState.value) }
        2 -> { owner.viewModel().onActionClick(owner.viewModel().leadingState.value) }
        3 -> { owner.viewModel().onActionClick(owner.viewModel().trailingState.value) }
        4 -> { owner.viewModel().onActionClick(owner.viewModel().trailingState.value) }
        5 -> { owner.viewModel().onActionClick(owner.viewModel().trailingState.value) }
        else -> { owner.viewModel()._refreshSignal.value = Unit }
    }
}
