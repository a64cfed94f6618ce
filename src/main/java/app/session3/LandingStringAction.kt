/*
 * Lets a SessionViewModel action serve as a String callback. The string is ignored: types 0 and 1
 * both refresh the timestamp, and other types launch loadUserSession in the view model's scope.
 */
package app.session3

import kotlinx.coroutines.launch

internal class LandingStringAction(
    private  val viewModel: SessionViewModel,
    private val type: Int
) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (type) {
            0 -> {
                viewModel.refreshTimestamp()
            }
            1 -> {
                viewModel.refreshTimestamp()
            }
            else -> {
                    viewModel.scope.launch {
                        viewModel.loadUserSession(viewModel)
                    }
                }
        }
    }
}
