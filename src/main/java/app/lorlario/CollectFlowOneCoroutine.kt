/*
 * Toggles toolbar and progress bar visibility from flowOne, showing progress while it is true.
 */
package app.lorlario

import android.view.View

internal suspend fun collectFlowOne(
    owner: LorlaRio
) {
    owner.viewModel.flowOne.collect { persistentEnabled ->
        owner.toolbar.visibility = if (persistentEnabled) View.GONE else View.VISIBLE
        owner.progressBar.visibility = if (persistentEnabled) View.VISIBLE else View.GONE
        // Only true emissions start the wheel animation; false emissions never stop it.
        if (persistentEnabled) {
            owner.progressWheel.playAnimation()
        }
    }
}
