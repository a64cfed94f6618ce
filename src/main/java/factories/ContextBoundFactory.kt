package factories

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.salesforce.ContextHolder
import inject.Provider2
import provider.DependencyProvider

/**
 * Generated provider of the chat's activity bindings, merged by kind. Kind 3: the coroutine scope of the
 * activity's lifecycle, read from the context that contextProvider gives (the activity SalesforceChat was
 * handed, so it must be a LifecycleOwner).
 */
class ContextBoundFactory(
    private val module: ContextHolder,
    private val contextProvider: DependencyProvider,
    private val kind: Int,
) : Provider2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = when (kind) {
        3 -> (contextProvider.get<Context>() as LifecycleOwner).lifecycleScope
        else -> throw IllegalArgumentException("Unknown binding kind $kind")
    } as T
}
