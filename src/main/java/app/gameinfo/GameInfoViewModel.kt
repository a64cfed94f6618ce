package app.gameinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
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

    /** Text posted by the screen (GameInfoCallback kind 7). */
    val textEvent = MutableLiveData<String?>()

    /** The footer's info line: each value of the timer use case while observed (TimerLoadLambda). */
    fun footerInfo(): LiveData<Any?> = liveData { TimerLoadLambda(this@GameInfoViewModel).invoke(this) }
}
