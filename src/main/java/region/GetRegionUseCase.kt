package region

import app.bridge2.AppListener
import app.bridge2.TaggedHolder
import app.result.ErrorResponse
import app.result.Finished
import app.result.NetworkError
import app.result.Result3
import casino.pageconfig.fetchPageConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Loads the region status through the page-config service that [holder] (TaggedHolder kind 4:
 * service, dispatcher, state) carries, on the holder's dispatcher: Finished with the Region, or a
 * NetworkError (an HTTP error keeps its code and WWW-Authenticate header). Failures are reported
 * through [listener].
 */
class GetRegionUseCase(private val holder: TaggedHolder, private val listener: AppListener) {

    suspend operator fun invoke(): Result3 = withContext(holder.second as CoroutineDispatcher) {
        try {
            Finished(fetchPageConfig(holder))
        } catch (e: HttpException) {
            listener.reportException(e)
            NetworkError(e.code(), ErrorResponse(e.response()?.headers()?.get("WWW-Authenticate")))
        } catch (e: Exception) {
            listener.reportException(e)
            NetworkError(null, null)
        }
    }
}
