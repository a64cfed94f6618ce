/*
 * Picks by mode what a lazy value builds: mode 0 a Presenter on the main dispatcher, any other
 * mode a WelcomeScreen.
 */
package app.welcome

import ioc.IocProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class PresenterProvider(private val mode: Int) : Function0<Any> {
    override fun invoke() = when (mode) {
        0 -> Presenter(IocProvider.coreIoc(), CoroutineScope(Dispatchers.Main))
        else -> WelcomeScreen(IocProvider.coreIoc(), WelcomeScreen.PRESENTER_LAZY.value as Presenter)
    }

    companion object {
        val PRESENTER_PROVIDER = PresenterProvider(0)
        /**
         * Forces PRESENTER_LAZY, so screens share one Presenter.
         */
        val SCREEN_PROVIDER = PresenterProvider(1)
    }
}
