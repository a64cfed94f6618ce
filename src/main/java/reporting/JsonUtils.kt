package reporting

import user.remote.toRequestHint

/**
 * Shared helpers (R8 merged several small ones under this name).
 */
object JsonUtils {
    /**
     * The bot-protection SDK's session manager once it has started; null before (the request
     * checks in coroutine.fetch then report false / no headers).
     */
    @JvmStatic
    var sessionManager: app.http.cache.SessionManagerProtocol? = null

    /**
     * The session of [account]'s current product, asked for with [hint] (the signed-in account's,
     * AccountCallOptions, when bit 2 of [defaults] is set), as the web shell's session manager asks
     * for it (app.dispatch3.SessionManager.fetchSession). Completes with null without one.
     */
    @JvmStatic
    fun requestCurrentUser(
        account: user.model.AccountFlowCallbacks,
        hint: user.hint.UserDetailsHint?,
        defaults: Int
    ): kotlinx.coroutines.Deferred<jk.Session2?> {
        val userHint = if (defaults and 2 != 0) user.model.AccountCallOptions else hint
        val sessionManager = (account as app.account.AccountFlowController).getSessionManager() as app.session.SessionManager
        return sessionManager.getSessionAsync(userHint.toRequestHint())
    }

    /**
     * The API host of a named test environment (placeholder domain).
     */
    @JvmStatic
    fun domainFor(environment: String): String = "api.$environment.service.example"

    /**
     * The API host of a developer stack (placeholder domain).
     */
    @JvmStatic
    fun formatName(name: String): String = "devstack-$name-api.service.example"

    /**
     * The members of a JSON object as a map (MainActivity's event parameters); nested objects and
     * arrays stay JSONObject/JSONArray.
     */
    @JvmStatic
    fun toMap(json: org.json.JSONObject): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        for (key in json.keys()) {
            map[key] = json.get(key)
        }
        return map
    }
}
