/*
 * Supplies the client for a context through VelveTecClient.getInstance, and declares the
 * permission and dependency exceptions for Java callers.
 */
package com.cylanix.android.awgeolocation.velvetec

import android.content.Context
import com.velvetec.client.DependenciesNotFoundException
import com.velvetec.client.VelveTecClient
import com.velvetec.client.PermissionNotGrantedException

class VelveTecClientFactory {
    @Throws(PermissionNotGrantedException::class, DependenciesNotFoundException::class)
    fun get(context: Context): VelveTecClient = VelveTecClient.getInstance(context)
}
