package app.deeplinks.impl

import android.net.Uri
import app.deeplinks.ICoreDeepLinks

/** Deep link routes: the handler registered for each path (a later one replaces an earlier one). */
class CoreDeepLinks : ICoreDeepLinks {
    private val routes = java.util.concurrent.ConcurrentHashMap<String, (Any?) -> Unit>()

    fun register(path: String, handler: (Any?) -> Unit) {
        routes[path] = handler
    }

    /**
     * Hands [link] to the handler registered for its path (registered with or without the leading slash);
     * false when no route has that path.
     */
    fun handle(link: String): Boolean {
        val path = Uri.parse(link).path?.trim('/') ?: return false
        val handler = routes.entries.firstOrNull { it.key.trim('/') == path }?.value ?: return false
        handler(link)
        return true
    }
}
