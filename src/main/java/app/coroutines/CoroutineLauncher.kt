package app.coroutines

import android.database.Cursor
import app.experiment2.Logger
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Static forms of the coroutine builders, flow operators and Room query helper that the callers
 * use, handed on to kotlinx.coroutines and Room.
 */
object CoroutineLauncher {

    /**
     * The launch builder with its defaulted arguments: bit 1 of mask (or a null context) takes the
     * empty context, bit 2 (or a null start) the default start.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int = 0
    ): Job {
        val launchContext = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val launchStart = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launch(launchContext, launchStart, block)
    }

    /** Runs a Room query on the database (DBUtil.query). */
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        DBUtil.query(db, query, maybeCopy)

    @JvmStatic
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job =
        flow.launchIn(scope)

    @JvmStatic
    fun <T> onEach(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> =
        flow.onEach(action)

    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> =
        flow.flowOn(context)

    @JvmStatic
    fun <T> channelFlow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> =
        kotlinx.coroutines.flow.channelFlow(block)

    /** Hands a warning on to the experiment client's logger. */
    @JvmStatic
    fun logWarning(logger: Logger, msg: String) {
        logger.warn(msg)
    }

    suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
