/*
 * Builds either a CategoryViewModel or a GameInfoViewModel from a timer use case plus one other
 * use case; the choice depends on the tag set by whichever public constructor was used, not on
 * modelClass.
 */
package lobby.footer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.gameinfo.GameInfoViewModel
import app.io.MultiRoleAdapter
import app.support.AppHelper

class ViewModelFactory private constructor(
    private val tag: Int,
    private val useCase: Any,
    private val timerUseCase: MultiRoleAdapter
) : ViewModelProvider.Factory {

    constructor(
        getCategoryUseCase: AppHelper,
        getTimerUseCase: MultiRoleAdapter
    ) : this(
        0,
        getCategoryUseCase,
        getTimerUseCase
    )

    constructor(
        getGameInfoUseCase: MultiRoleAdapter,
        getTimerUseCase: MultiRoleAdapter) : this(1, getGameInfoUseCase, getTimerUseCase)

    /**
     * The cast to T is unchecked, so a modelClass that does not match the tag is not caught here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (tag) {
            0 -> CategoryViewModel(
                getCategoryUseCase = useCase as AppHelper,
                getTimerUseCase = timerUseCase
            )
            else -> GameInfoViewModel(
                getGameInfoUseCase = useCase as MultiRoleAdapter,
                getTimerUseCase = timerUseCase
            )
        } as T

    }
}
