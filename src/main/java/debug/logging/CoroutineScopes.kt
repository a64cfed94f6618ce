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

    /** The player's balance as last shown, as text. */
    @JvmStatic
    var balance: String? = null

    /**
     * Adds the analytics session values that are set (login status, customer id, state) to
     * [map], which must be mutable; the balance too once one is shown.
     */
    @JvmStatic
    fun addCommonProperties(map: Map<String, *>) {
        @Suppress("UNCHECKED_CAST") val properties = map as MutableMap<String, Any?>
        loginStatus?.let { properties["Login Status"] = it }
        customerId?.let { properties["Customer ID"] = it }
        state?.let { properties["State"] = it }
        balance?.let { properties["Balance"] = it }
    }
}
