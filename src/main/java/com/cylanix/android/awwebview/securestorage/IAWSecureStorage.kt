/*
 * Stores, reads and removes encrypted credential bytes, keyed by namespace.
 */
package com.cylanix.android.awwebview.securestorage

/**
 * Encrypted credentials per namespace.
 */
interface IAWSecureStorage {
    fun getCredentials(nameSpace: String): ByteArray?

    fun hasCredentials(nameSpace: String): Boolean

    fun removeCredentials(nameSpace: String): Boolean

    fun storeCredentials(credentials: ByteArray, nameSpace: String): Boolean
}
