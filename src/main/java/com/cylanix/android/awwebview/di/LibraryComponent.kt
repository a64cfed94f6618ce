/*
 * Exposes the library-wide singletons built by LibraryModule under LibraryScope.
 */
package com.cylanix.android.awwebview.di

import com.cylanix.android.awwebview.securestorage.IAWSecureStorage
import com.cylanix.android.awwebview.tools.IDeviceWrapper
import com.cylanix.android.awwebview.tools.ILogWrapper
import dagger.Component
import cipher.CipherSource as PermissionRequest2

/**
 * Each provision method returns the single LibraryScope instance, so every caller shares one
 * device wrapper, log wrapper, secure storage and PermissionRequest2.
 */
@LibraryScope
@Component(modules = [LibraryModule::class])
internal interface LibraryComponent {
    fun provideDeviceWrapper(): IDeviceWrapper
    fun provideLogWrapper(): ILogWrapper
    fun provideSecureStorage(): IAWSecureStorage
    fun provideEncryptionManager(): PermissionRequest2
}
