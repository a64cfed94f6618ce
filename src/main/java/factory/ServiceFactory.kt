/*
 * Builds the objects behind the biometrics wiring through fifteen fixed factory instances, each a
 * Function0 whose invoke chooses what to construct by checking which instance it is. Dependencies
 * are never passed in. Each branch reads them from BiometricsModule's lazy values and getters, so
 * invoking one factory can first force the construction of the objects it needs. Most branches
 * build a fresh object on every call. The one exception is tokenFactory, which hands back whatever
 * IocProvider.create() returns. Callers get Any and must cast to the type their factory produces.
 */
package factory

import app.biometrics.prompt.BiometricAuthHandler
import app.keystore.AesKeyProvider
import app.keystore.AesTransformation
import app.keystore.CryptoContext
import app.keystore.Cryptographer
import app.plugins.PluginRegistry
import app.session6.EncryptedBiometricsStorage
import biometrics.BiometricsMethodHandler
import biometrics.BiometricsPlugin
import continuation.CoreStorageBundle
import continuation.DeviceStorageContext
import continuation.SessionStorageContext
import continuation.StorageKeyRemover
import continuation.TokenStorageContext
import device.DeviceInfo
import ioc.IocProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The private constructor limits instances to the companion's fields. Since equals is not
 * overridden, the when in invoke tells them apart by reference identity.
 */
class ServiceFactory private constructor() : Function0<Any> {

    companion object {
        val coreFactory = ServiceFactory()
        val sdkFactory = ServiceFactory()
        val sessionFactory = ServiceFactory()
        val authFactory = ServiceFactory()
        val networkFactory = ServiceFactory()
        val tokenFactory = ServiceFactory()
        val configFactory = ServiceFactory()
        val storageFactory = ServiceFactory()
        val cipherFactory = ServiceFactory()
        val loginFactory = ServiceFactory()
        val refreshFactory = ServiceFactory()
        val signInFactory = ServiceFactory()
        val logoutFactory = ServiceFactory()
        val profileFactory = ServiceFactory()
        val defaultFactory = ServiceFactory()
    }

    /**
     * Factory names do not describe their products: sdkFactory yields AesTransformation,
     * cipherFactory yields DeviceInfo, and so on. Each branch must be read to know what comes out.
     */
    override fun invoke(): Any {
        return when (this) {
            // Combines the default plugin registry with the module's handler, storage bundle and
            // IoC container into the plugin.
            coreFactory -> BiometricsPlugin(
                PluginRegistry.defaultRegistry,
                BiometricsModule.biometricsHandlerLazy.value,
                BiometricsModule.coreStorageBundleLazy.value,
                BiometricsModule.coreIocLazy.value
            )
            sdkFactory -> AesTransformation()
            // Every call creates a new CoroutineScope on Dispatchers.IO, so no two handlers built
            // here share a scope.
            sessionFactory ->
                BiometricAuthHandler(
                    CoroutineScope(Dispatchers.IO)
                )
            // Collects every storage context, the key remover and device info, plus its own new IO
            // scope, into the method handler.
            authFactory ->
                BiometricsMethodHandler(
                    BiometricsModule.coreStorageBundleLazy.value,
                    BiometricsModule.deviceStorageContextLazy.value,
                    BiometricsModule.tokenStorageContextLazy.value,
                    BiometricsModule.sessionStorageContextLazy.value,
                    BiometricsModule.storageKeyRemoverLazy.value,
                    BiometricsModule.getDeviceInfo(),
                    CoroutineScope(Dispatchers.IO)
                )
            // Takes the same two inputs as the signInFactory branch: the shared AES transformation
            // and device info.
            networkFactory ->
                CryptoContext(
                    BiometricsModule.aesTransformationLazy.value,
                    BiometricsModule.getDeviceInfo()
                )
            // The app's one CoreIoC container (the ServiceContainer singleton).
            tokenFactory ->
                IocProvider.create()
            configFactory -> Cryptographer()
            // Each storage-backed branch calls BiometricsModule.getSecureStorage() itself rather
            // than keeping a reference.
            storageFactory -> StorageKeyRemover(BiometricsModule.getSecureStorage())
            cipherFactory -> DeviceInfo()
            loginFactory -> CoreStorageBundle(BiometricsModule.coreIocLazy.value,
                BiometricsModule.getSecureStorage())
            refreshFactory -> SessionStorageContext(BiometricsModule.getSecureStorage(),
                BiometricsModule.getDeviceInfo())
            signInFactory ->
                AesKeyProvider(
                    BiometricsModule.aesTransformationLazy.value,
                    BiometricsModule.getDeviceInfo()
                )
            logoutFactory -> TokenStorageContext(BiometricsModule.getSecureStorage(),
                BiometricsModule.getDeviceInfo())
            // Depends on the IoC container, the cryptographer and the biometric auth handler, all
            // taken from the module's lazy values.
            profileFactory ->
                EncryptedBiometricsStorage(
                    BiometricsModule.coreIocLazy.value,
                    BiometricsModule.cryptographerLazy.value,
                    BiometricsModule.biometricAuthHandlerLazy.value
                )
            else ->
                DeviceStorageContext(BiometricsModule.getSecureStorage(),
                    BiometricsModule.getDeviceInfo())
        }
    }
}
