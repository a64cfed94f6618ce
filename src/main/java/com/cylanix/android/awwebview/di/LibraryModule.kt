/*
 * Supplies the library-scoped bindings: secure storage over a ByteStore, a device wrapper and a
 * log wrapper, each created once per component.
 */
package com.cylanix.android.awwebview.di

import android.content.Context
import com.cylanix.android.awwebview.securestorage.AWSecureStorage
import com.cylanix.android.awwebview.securestorage.IAWSecureStorage
import com.cylanix.android.awwebview.tools.DeviceWrapper
import com.cylanix.android.awwebview.tools.IDeviceWrapper
import com.cylanix.android.awwebview.tools.ILogWrapper
import com.cylanix.android.awwebview.tools.LogWrapper
import dagger.Module
import dagger.Provides
import persistence.ByteStore

/**
 * The applicationContext is kept as a constructor property, but none of the providers below read
 * it.
 */
@Module
internal class LibraryModule(
    private val applicationContext: Context
) {

    /**
     * Wraps the ByteStore supplied by the graph, so all secure storage consumers share one
     * AWSecureStorage.
     */
    @LibraryScope
    @Provides
    fun providesAWSecureStorage(storageProvider: ByteStore): IAWSecureStorage {
        return AWSecureStorage(storageProvider)
    }

    @LibraryScope
    @Provides
    fun providesDeviceWrapper(): IDeviceWrapper = DeviceWrapper()

    /**
     * One LogWrapper per component.
     */
    @LibraryScope
    @Provides
    fun providesLogWrapper(): ILogWrapper {
        return LogWrapper()
    }
}
