/*
 * Maps each namespace to a storage key by appending a fixed suffix, then forwards reads, presence
 * checks, removals and writes for that key to the ByteStore. No state is kept here, so calls may
 * come in any order and results come straight from the store.
 */
package com.cylanix.android.awwebview.securestorage

import persistence.ByteStore

/**
 * Allows for storing and retrieving credentials securely.
 * @param secureStorageProvider Used for saving/loading/removing from secure storage.
 */
class AWSecureStorage(
    private val secureStorageProvider: ByteStore
) : IAWSecureStorage {

    override fun getCredentials(nameSpace: String): ByteArray? {
        val key = getCredentialsKey(nameSpace)
        return secureStorageProvider.loadBytes(key)
    }

    override fun hasCredentials(nameSpace: String): Boolean {
        val key = getCredentialsKey(nameSpace)
        // Presence is judged by loading the whole value, and only a null result means absent.
        return secureStorageProvider.loadBytes(key) != null
    }

    override fun removeCredentials(nameSpace: String): Boolean {
        val key = getCredentialsKey(nameSpace)
        return secureStorageProvider.removeBytes(key)
    }

    override fun storeCredentials(credentials: ByteArray, nameSpace: String): Boolean {
        val key = getCredentialsKey(nameSpace)
        return secureStorageProvider.saveBytes(key, credentials)
    }

    /**
     * Every method builds its key here, so changing the suffix leaves entries saved under the old
     * keys unreachable.
     */
    fun getCredentialsKey(nameSpace: String): String {
        return nameSpace + "MYg7U4mXjE8RvYyzjGktUZ6Mws8eNcuV"
    }
}
