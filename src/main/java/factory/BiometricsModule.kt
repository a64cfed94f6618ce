/*
 * Builds the biometrics plugin's dependencies from ServiceFactory on demand: each field wraps one
 * factory call in a Kotlin lazy, casts the result to the field's type and caches it after the
 * first successful read. The accessors at the end unwrap a few of these for callers that want the
 * object itself. Kotlin's default lazy is synchronized, so concurrent first reads still call each
 * factory once.
 */
package factory

import app.biometrics.prompt.BiometricAuthHandler
import app.keystore.AesKeyProvider
import app.keystore.AesTransformation
import app.keystore.CryptoContext
import app.keystore.Cryptographer
import app.session6.EncryptedBiometricsStorage
import biometrics.BiometricsMethodHandler
import biometrics.BiometricsPlugin
import continuation.CoreStorageBundle
import continuation.DeviceStorageContext
import continuation.SessionStorageContext
import continuation.StorageKeyRemover
import continuation.TokenStorageContext
import device.DeviceInfo
import di.CoreIoC

/**
 * The biometrics plugin's object graph: one lazy value per ServiceFactory key, each built on first
 * read.
 */
object BiometricsModule {

    /**
     * The cast runs on first read, so a factory returning another type throws ClassCastException
     * there; lazy keeps no value after a throw and retries on the next read.
     */
    val biometricsPlugin: Lazy<BiometricsPlugin> = lazy { ServiceFactory.coreFactory() as BiometricsPlugin }

    val aesTransformationLazy: Lazy<AesTransformation> = lazy { ServiceFactory.sdkFactory() as AesTransformation }

    /**
     * Internal, like its accessor below, so only code in this module reaches the prompt handler.
     */
    internal val biometricAuthHandlerLazy: Lazy<BiometricAuthHandler> = lazy { ServiceFactory.sessionFactory() as BiometricAuthHandler }

    val biometricsHandlerLazy: Lazy<BiometricsMethodHandler> = lazy { ServiceFactory.authFactory() as BiometricsMethodHandler }

    val cryptoContextLazy: Lazy<CryptoContext> = lazy { ServiceFactory.networkFactory() as CryptoContext }

    val coreIocLazy: Lazy<CoreIoC> = lazy { ServiceFactory.tokenFactory() as CoreIoC }

    val cryptographerLazy: Lazy<Cryptographer> = lazy { ServiceFactory.configFactory() as Cryptographer }

    val storageKeyRemoverLazy: Lazy<StorageKeyRemover> = lazy { ServiceFactory.storageFactory() as StorageKeyRemover }

    val deviceInfoLazy: Lazy<DeviceInfo> = lazy { ServiceFactory.cipherFactory() as DeviceInfo }

    val coreStorageBundleLazy: Lazy<CoreStorageBundle> = lazy { ServiceFactory.loginFactory() as CoreStorageBundle }

    val sessionStorageContextLazy: Lazy<SessionStorageContext> = lazy { ServiceFactory.refreshFactory() as SessionStorageContext }

    val keyProviderLazy: Lazy<AesKeyProvider> = lazy { ServiceFactory.signInFactory() as AesKeyProvider }

    val tokenStorageContextLazy: Lazy<TokenStorageContext> = lazy { ServiceFactory.logoutFactory() as TokenStorageContext }

    val secureStorageLazy: Lazy<EncryptedBiometricsStorage> = lazy { ServiceFactory.profileFactory() as EncryptedBiometricsStorage }

    val deviceStorageContextLazy: Lazy<DeviceStorageContext> = lazy { ServiceFactory.defaultFactory() as DeviceStorageContext }

    /**
     * Reading one of these triggers its factory on first use, so the first caller carries the
     * construction cost and any failure.
     */
    val cryptoContext: CryptoContext get() = cryptoContextLazy.value

    val keyProvider: AesKeyProvider get() = keyProviderLazy.value

    internal val biometricAuthHandler: BiometricAuthHandler get() = biometricAuthHandlerLazy.value

    fun getDeviceInfo(): DeviceInfo = deviceInfoLazy.value

    fun getSecureStorage(): EncryptedBiometricsStorage = secureStorageLazy.value
}
