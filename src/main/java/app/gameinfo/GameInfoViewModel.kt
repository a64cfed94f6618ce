package app.gameinfo

import androidx.lifecycle.ViewModel
import app.io.MultiRoleAdapter

class GameInfoViewModel(
    val getGameInfoUseCase: MultiRoleAdapter,
    val getTimerUseCase: MultiRoleAdapter,
) : ViewModel() {
    /**
     * Each Lazy creates its LiveData on first .value, so every view model owns separate instances
     * even though the factories are shared.
     */
    val isLoading = lazy(LiveDataFactory.THIRD_FACTORY)
    val isEmpty = lazy(LiveDataFactory.DEFAULT_FACTORY)
    val isContentVisible = lazy(LiveDataFactory.SECOND_FACTORY)
    val regionStatus = lazy(LiveDataFactory.FOURTH_FACTORY)
}
