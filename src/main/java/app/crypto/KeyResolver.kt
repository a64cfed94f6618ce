package app.crypto

import java.security.Key

/**
 * Gives the secret key stored under an alias, creating it on first use (KeyProvider).
 */
interface KeyResolver {

    fun getOrCreateKey(alias: String): Key?
}
