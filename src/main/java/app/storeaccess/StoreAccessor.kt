package app.storeaccess

import app.store.LocalStore
import com.valtavik.template.timer.data.model.TimeResponse

/** The server-time repository of the lobby timers (ServiceFactory kind 3). */
class StoreAccessor(val api: LocalStore) {
    suspend fun fetchCurrentTime(): TimeResponse = api.fetchCurrentTime()
}
