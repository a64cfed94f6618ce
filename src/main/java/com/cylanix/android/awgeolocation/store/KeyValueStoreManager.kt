/*
 * Builds the key-value store over the app's private shared preferences.
 */
package com.cylanix.android.awgeolocation.store

import android.content.Context
import com.cylanix.android.awgeolocation.config.AppConfig
import keyvaluestore.ContextHolder
import keyvaluestore.DotVisibilityTask

internal class KeyValueStoreManager(appConfig: AppConfig) : IKeyValueStoreManager {
    /**
     * Lazy, so the preferences open on first access and the same instance is reused afterwards.
     * The file name is the package name plus "_preferences", so com.example gives
     * com.example_preferences.
     */
    override val keyValueStore: DotVisibilityTask by lazy {
        appConfig.context.run {
            ContextHolder(
                getSharedPreferences(
                    "${packageName}_preferences",
                    Context.MODE_PRIVATE,
                ),
            )
        }
    }
}
