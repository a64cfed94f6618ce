package debug.logging

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Scope builders (CoroutineScope(context)) under the names the callers use, and the analytics
 * session values that the screens set.
 */
object CoroutineScopes {

    @JvmStatic
    @JvmOverloads
    fun create(context: CoroutineContext = EmptyCoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeFor(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun makeV16(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    var loginStatus: String? = null

    @JvmStatic
    var customerId: String? = null

    @JvmStatic
    var state: String? = null

    /** Adds the analytics session values that are set (login status, customer id, state) to [properties]. */
    @JvmStatic
    fun addCommonProperties(properties: MutableMap<String, String>) {
        loginStatus?.let { properties["Login Status"] = it }
        customerId?.let { properties["Customer ID"] = it }
        state?.let { properties["State"] = it }
    }
}
