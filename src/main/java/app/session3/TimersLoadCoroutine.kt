/*
 * Fetches the timers from the use case and stores them in the timers LiveData.
 */
package app.session3

import androidx.lifecycle.MutableLiveData

internal suspend fun SessionViewModel.loadTimersData() {
    val timers = timersUseCase.invoke()
    (timersState.value as MutableLiveData<Any?>).value = timers
}
