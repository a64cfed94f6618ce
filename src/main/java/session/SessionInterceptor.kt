package session

import app.casino.session.SessionService
import app.casino.settings.CasinoSettingsStore
import app.network2.EvreRenInterceptor
import app.network2.UserAgentInterceptor
import com.valtavik.template.login.data.model.SessionData
import com.valtavik.template.login.data.model.UserSessionData
import com.valtavik.template.session.data.model.SessionRequest
import com.valtavik.template.session.domain.model.SessionResponseToDomainMapper
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sessiondata.SessionDataSource

/**
 * Renews an expired session once per request: a 401 whose WWW-Authenticate header starts with
 * "FDToken " exchanges the signed-in session's login token for a new session on the casino
 * backend's session service (its own client, with the EvreRen and user-agent interceptors), keeps
 * the new session in the session data source and sends the request again. Without a signed-in
 * session, or when the renewal fails, the 401 goes back to the caller.
 */
class SessionInterceptor(
    private val sessionSource: Any?,
    private val settings: CasinoSettingsStore,
    private val mapper: SessionResponseToDomainMapper,
    private val evreRenInterceptor: EvreRenInterceptor,
    private val userAgentInterceptor: UserAgentInterceptor,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code != 401) return response
        val header = response.header("WWW-Authenticate") ?: return response
        if (!header.startsWith("FDToken ")) return response
        val dataSource = sessionSource as? SessionDataSource ?: return response
        val userSession = dataSource.session as? UserSessionData ?: return response
        val loginToken = userSession.sessionData?.loginToken ?: return response
        val renewed = try {
            runBlocking { mapper.toDomain(sessionService().createSession(SessionRequest(loginToken))) }
        } catch (e: Exception) {
            null
        } ?: return response
        userSession.sessionData = SessionData(renewed.id, renewed.sessionId, renewed.loginToken, renewed.dateCreated)
        response.close()
        return chain.proceed(chain.request())
    }

    private fun sessionService(): SessionService {
        val client = OkHttpClient.Builder()
            .addInterceptor(evreRenInterceptor)
            .addInterceptor(userAgentInterceptor)
            .build()
        val baseUrl = settings.getBaseUrl().let { if (it.endsWith("/")) it else "$it/" }
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(client)
            .build()
            .create(SessionService::class.java)
    }
}
