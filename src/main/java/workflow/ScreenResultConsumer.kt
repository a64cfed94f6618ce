package workflow

import io.reactivex.rxjava3.functions.Consumer

// Mode 0 leaves the current screen; any other mode opens [LoadingScreen].
internal class ScreenResultConsumer(
    private val receiver: ScreenController,
    private val mode: Int,
) : Consumer<Any> {
    /**
     * The event value is ignored; only the mode fixed at construction decides the navigation.
     */
    override fun accept(event: Any) {
        when (mode) {
            0 -> receiver.navigator.exitCurrentScreen()
            else -> receiver.navigator.navigateTo(LoadingScreen)
        }
    }
}
