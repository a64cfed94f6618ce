package app.di.providers

import app.storage2.SecurePrefsHolder
import provider.DependencyProvider
import storage.PrefsByteStore

/**
 * Merged provider (one class for several bindings, chosen by [kind]). Kind 3: the account web
 * view's byte store over the secure preferences.
 */
class ResponseFactory(private val dependency: Any?, private val kind: Int) : DependencyProvider {
    @Suppress("UNCHECKED_CAST")
    override fun <R> get(): R = when (kind) {
        3 -> PrefsByteStore((dependency as SecurePrefsHolder).securePreferences) as R
        else -> throw IllegalStateException("No binding of kind $kind")
    }
}
