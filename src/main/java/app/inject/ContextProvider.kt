package app.inject

import android.app.Application
import provider.DependencyProvider

/**
 * Hands out the one [Application] the graph is built for (an instance provider).
 */
class ContextProvider(private val application: Application) : DependencyProvider {
    @Suppress("UNCHECKED_CAST")
    override fun <R> get(): R = application as R
}
