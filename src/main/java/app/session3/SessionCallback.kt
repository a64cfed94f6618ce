/*
 * Single-argument callback that launches one of two collectors in the login view model's scope,
 * chosen by the index fixed at construction. The argument is only checked to be a String, and its
 * value never reaches either collector. Each call launches another collector coroutine.
 */
package app.session3

import kotlinx.coroutines.launch

class SessionCallback(private val viewModel: LoginViewModel, private val index: Int) :
    (Any) -> Unit {

    override fun invoke(param: Any) {

        // The inner when repeats the same index, so index 0 always attaches
        // SessionAlraDorCollector and any other index SecondAlraDorCollector.
        when (index) {

            0 -> when (index) {

                0 -> {
                    // A non-String argument throws ClassCastException here, before anything is
                    // launched.
                    param as String

                    viewModel.scope.launch {
                        SessionAlraDorCollector(viewModel).collect()
                    }
                }

                else -> {
                    param as String

                    viewModel.scope.launch {
                        SecondAlraDorCollector(viewModel).collect()
                    }
                }
            }

            else -> when (index) {

                0 -> {
                    param as String

                    viewModel.scope.launch {
                        SessionAlraDorCollector(viewModel).collect()
                    }
                }

                else -> {
                    param as String

                    viewModel.scope.launch {
                        SecondAlraDorCollector(viewModel).collect()
                    }
                }
            }
        }
    }
}
