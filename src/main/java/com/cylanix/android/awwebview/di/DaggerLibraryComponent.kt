/*
 * Supplies library-wide services: logging, device info, secure storage and an encryption manager.
 * The constructor runs initialize once to build the provider chain. The log, device and AW secure
 * storage providers are wrapped in DoubleCheck, so each one creates its object on the first get
 * and returns that same object afterwards. The encryption manager works differently: each call
 * assembles a new KeyCipherManager over a new cipher and key-generator chain, and shares only the
 * stored secure preferences. Instances come only from builder(), which needs both modules set.
 */
package com.cylanix.android.awwebview.di

import crypto.AesCipherFactory
import com.cylanix.android.awwebview.securestorage.IAWSecureStorage
import com.cylanix.android.awwebview.tools.IDeviceWrapper
import com.cylanix.android.awwebview.tools.ILogWrapper
import cipher.CipherFactory
import cipher.CipherSource as EncryptionManager
import generation.Generator
import generation.GeneratorHelper
import app.storage2.SecurePrefsHolder
import provider.DependencyProvider
import rum.generator.GeneratorHelperWrapper
import crypto2.AlgorithmParamsHolder
import keystore.KeyCipherManager
import app.callback.AlgorithmParameters
import app.label.Preconditions
import app.di.providers.ResponseFactory
import inject.DoubleCheck
import storage.PrefsByteStore

internal class DaggerLibraryComponent private constructor(
   libraryModule: LibraryModule,
   encryptionLibraryModule: SecurePrefsHolder,
) : LibraryComponent {

   private lateinit var provideSecureStorageProvider: DependencyProvider

   private lateinit var providesLogWrapperProvider: DependencyProvider

   private lateinit var providesDeviceWrapperProvider: DependencyProvider

   private lateinit var providesAWSecureStorageProvider: DependencyProvider

   /**
    * Kept after construction because provideEncryptionManager reads its securePreferences on every
    * call.
    */
   private val encryptionLibraryModule: SecurePrefsHolder = encryptionLibraryModule

   init {
      initialize(libraryModule, encryptionLibraryModule)
   }

   private fun initialize(
      libraryModule: LibraryModule,
      encryptionLibraryModule: SecurePrefsHolder,
   ) {
      this.providesLogWrapperProvider =
         DoubleCheck.provider(LibraryModule_ProvidesLogWrapperFactory.create(libraryModule))
      this.providesDeviceWrapperProvider =
         DoubleCheck.provider(LibraryModule_ProvidesDeviceWrapperFactory.create(libraryModule))
      // This provider is not wrapped in DoubleCheck; it serves only as input to the AW secure
      // storage factory below.
      this.provideSecureStorageProvider =
         ResponseFactory(
            encryptionLibraryModule,
            3,
         )
      // Must be assigned after provideSecureStorageProvider, which it reads. In the reverse order,
      // reading the unset lateinit throws UninitializedPropertyAccessException during
      // construction.
      this.providesAWSecureStorageProvider = DoubleCheck.provider(
         LibraryModule_ProvidesAWSecureStorageFactory.create(
            libraryModule,
            provideSecureStorageProvider,
         ),
      )
   }

   override fun provideLogWrapper(): ILogWrapper {
      // The cast throws ClassCastException if the provider returns something that is not an
      // ILogWrapper; the next two methods cast the same way.
      return providesLogWrapperProvider.get() as ILogWrapper
   }

   override fun provideDeviceWrapper(): IDeviceWrapper {
      return providesDeviceWrapperProvider.get() as IDeviceWrapper
   }

   override fun provideSecureStorage(): IAWSecureStorage {
      return providesAWSecureStorageProvider.get() as IAWSecureStorage
   }

    override fun provideEncryptionManager(): EncryptionManager {
        val namedICipherProvider = getNamedICipherProvider()
        // A new manager is created on each call, so two callers never share a KeyCipherManager
        // instance, only the PrefsByteStore contents behind the same preferences.
        return KeyCipherManager(
            namedICipherProvider,
            PrefsByteStore(encryptionLibraryModule.securePreferences)
        )
    }

    class Builder() {

      fun build(): LibraryComponent {
         Preconditions.checkBuilderRequirement(libraryModule,
            LibraryModule::class.java)
         Preconditions.checkBuilderRequirement(encryptionLibraryModule,
            SecurePrefsHolder::class.java)
         // If a setter was skipped and the checks above do not stop it, the !! throws
         // NullPointerException here.
         return DaggerLibraryComponent(libraryModule!!, encryptionLibraryModule!!)
      }

      fun libraryModule(libraryModule: LibraryModule): Builder {
         this.libraryModule = libraryModule
         return this
      }

      fun encryptionLibraryModule(encryptionLibraryModule: SecurePrefsHolder): Builder {
         this.encryptionLibraryModule = encryptionLibraryModule
         return this
      }

      private var libraryModule: LibraryModule? = null
      private var encryptionLibraryModule: SecurePrefsHolder? = null
   }

    /**
     * These are getters rather than stored values, so each provideEncryptionManager call builds a
     * fresh AlgorithmParamsHolder, GeneratorHelperWrapper and AesCipherFactory. Their position
     * after init is harmless because nothing reads them during construction.
     */
    private fun getNamedICipherProvider(): CipherFactory = AesCipherFactory(namedIKeyGenerator)
    private val namedIKeyGenerator: Generator get() = GeneratorHelperWrapper(iKeyGeneratorHelper)
    private val iKeyGeneratorHelper: GeneratorHelper get() = AlgorithmParamsHolder(AlgorithmParameters())

   companion object {
      @JvmStatic
      fun builder(): Builder {
         return DaggerLibraryComponent.Builder()
      }
   }
}
