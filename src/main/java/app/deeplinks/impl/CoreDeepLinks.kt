package app.deeplinks.impl

import app.deeplinks.ICoreDeepLinks

/** Deep link routes: the handler registered for each path (a later one replaces an earlier one). */
class CoreDeepLinks : ICoreDeepLinks {
    private val routes = java.util.concurrent.ConcurrentHashMap<String, (Any?) -> Unit>()

    fun register(path: String, handler: (Any?) -> Unit) {
        routes[path] = handler
    }
}
