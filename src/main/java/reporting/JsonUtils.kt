package reporting

/**
 * Shared helpers (R8 merged several small ones under this name); parts add their members here.
 */
object JsonUtils {
    /**
     * The bot-protection SDK's session manager once it has started; null before (the request
     * checks in coroutine.fetch then report false / no headers).
     */
    @JvmStatic
    var sessionManager: app.http.cache.SessionManagerProtocol? = null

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
