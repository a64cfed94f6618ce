/*
 * Ties a screen to its CoreIoC and Presenter; the companion lazies create the shared Presenter and
 * the screen once each, on first access.
 */
package app.welcome

import contracts.PresenterContract
import di.CoreIoC

class WelcomeScreen constructor(val ioc: CoreIoC, val presenter: Presenter) : ScreenContract, PresenterContract {

    companion object {
        val PRESENTER_LAZY = lazy(PresenterProvider.PRESENTER_PROVIDER)
        val SCREEN_LAZY = lazy(PresenterProvider.SCREEN_PROVIDER)
    }
}
