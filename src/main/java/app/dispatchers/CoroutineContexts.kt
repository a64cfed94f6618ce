package app.dispatchers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The app's coroutine contexts. [mainV16] hands out the main-thread dispatcher that runs a block
 * at once when the caller is already on the main thread (what lifecycle observers need).
 */
object CoroutineContexts {

    val mainV16 = MainContext()

    class MainContext {
        fun provideDispatchV16(): MainCoroutineDispatcher = Dispatchers.Main.immediate
    }
}
