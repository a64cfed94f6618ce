/*
 * Builds and holds the Retrofit NetworkService that the SDK's HTTP calls go through. configure
 * must run first: it stores the connectivity interceptor, an optional SSL configuration and the
 * logging flag. networkService reads these once, on first access, through createNetworkService.
 * That method assembles an OkHttp client with pinning, logging, SSL, connectivity and
 * authentication settings and 30-second timeouts. The logging level comes from decodeString, which
 * rewrites the chars after a four-char prefix using reflectively found helpers kept in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.remote.api

import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object NetworkServiceProvider {

    private val nameTable = byteArrayOf()

    /**
     * xored with a constant, this becomes the key for CharCipherState.prepare. It is also passed
     * unchanged to the per-char helper.
     */
    private val cipherKey = -7405449905875439585L

    /**
     * This is lateinit, so reading it before configure throws
     * UninitializedPropertyAccessException; building a service therefore needs configure called
     * first.
     */
    private lateinit var connectivityInterceptor: ConnectivityInterceptor;
    private var sslConfig: IncodeWelcome.SSLConfig? = null
    private var loggingEnabled = false

    // Uses the level whose name matches the decoded setting, BODY otherwise
    @JvmStatic
    val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor(DefaultHttpLogger).apply {
        // Object properties initialize in declaration order. This runs when NetworkServiceProvider
        // is first touched and depends on nameTable and cipherKey being declared above it.
        level = HttpLoggingInterceptor.Level.values().firstOrNull { it.name == decodeString("", 1).intern() }
            ?: HttpLoggingInterceptor.Level.BODY
    }

    @JvmStatic
    fun configure(interceptor: ConnectivityInterceptor, sslConfig: IncodeWelcome.SSLConfig?, loggingEnabled: Boolean) {
        // These values are read only when a client is built, so after networkService exists, later
        // calls no longer affect it.
        connectivityInterceptor = interceptor
        this.sslConfig = sslConfig
        this.loggingEnabled = loggingEnabled
    }

    // The service the SDK's calls go through, made on first use with the settings configure gave.
    @JvmStatic
    val networkService: NetworkService by lazy { createNetworkService() }

    /**
     * Returns the lazily cached instance. createNetworkService, by contrast, builds a new client
     * and service on every call.
     */
    @JvmStatic
    fun provideNetworkService(): NetworkService = networkService

    @JvmStatic
    fun createNetworkService(): NetworkService {
        var clientBuilder = OkHttpClient().newBuilder()

        if (NetworkUtils.hasToUseSecuredNetwork()) {
            // OkHttp runs application interceptors in the order they are added. The pinning-error
            // interceptor is therefore outermost, and the logger sees each request before the
            // connectivity and authentication interceptors act on it.
            clientBuilder.addInterceptor(
                SSLPinningErrorInterceptor()
            )
            NetworkUtils.enableSSLPinning(
                clientBuilder,
                Constants.baseUrl
            )
        }

        if (loggingEnabled) {
            clientBuilder.addInterceptor(loggingInterceptor)
        }
        sslConfig.also {
            // A null sslConfig skips this block and leaves the builder's defaults in place. When
            // it is set, its socket factory, trust manager and connection specs are applied after
            // pinning has been set up.
            it ?: return@also
            clientBuilder.sslSocketFactory(
                it.sslSocketFactory, it.trustManager
            )
            clientBuilder.connectionSpecs(it.connectionSpecs)
        }
        clientBuilder.addInterceptor(connectivityInterceptor)
        clientBuilder.addInterceptor(AuthenticationInterceptor())

        clientBuilder.connectTimeout(
            30L,
            TimeUnit.SECONDS
        )
        clientBuilder.readTimeout(
            30L,
            TimeUnit.SECONDS
        )
        clientBuilder.writeTimeout(
            30L,
            TimeUnit.SECONDS
        )

        val client = clientBuilder.build()
        val retrofit = Retrofit.Builder().run {
            // Retrofit rejects a base URL whose path lacks a trailing slash, which is why
            // addTrailingSlash is applied.
            baseUrl(StringUtils.addTrailingSlash(Constants.baseUrl))
            client(client)
            build()
        }

        return retrofit.create(NetworkService::class.java)
    }

    // Decodes an obfuscated string through reflectively loaded helpers
    private fun decodeString(encoded: String, keyLength: Int): String {
        // prepare returns the working array, and its first four chars act as a key. Each char from
        // index 4 onward is xored with chars[index % 4] and passed, with its position after the
        // prefix and cipherKey, to a helper whose result replaces it. For example, index 9 mixes
        // with chars[1] at position 5.
        val state = CharCipherState()
        val chars = CharCipherState.prepare(cipherKey xor 0x302514204edeeaaaL, encoded.toCharArray(), keyLength)
        state.index = 4
        // state.index is changed only by the helper called at the end of each pass, which receives
        // state.
        while (state.index < chars.size) {
            val index = state.index
            state.offset = index - 4
            val mixed = (chars[index].code xor chars[index % 4].code).toLong()
            val position = (index - 4).toLong()
            val cache = LayoutInfo.methodCache
            val decoded = try {
                val method = cache[691594898] as Method?
                    ?: (LayoutInfo.loadClass(53942.toChar(), 751, 65) as Class<*>)
                        .getMethod(
                            methodName(0, 0, 1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        .also { cache.put(691594898, it) }
                method.invoke(null, mixed, position, cipherKey) as Char
            } catch (e: Throwable) {
                // The cause is unwrapped so the helper's own exception is rethrown instead of
                // reflection's wrapper.
                throw e.cause ?: e
            }
            chars[index] = decoded
            try {
                val method = cache[-252687825] as Method?
                    ?: (LayoutInfo.loadClass(0.toChar(), 3208, 31) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        .also { cache.put(-252687825, it) }
                method.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The four-char prefix is dropped, leaving one decoded char for each input position.
        return String(chars, 4, chars.size - 4)
    }

    // Builds a reflective method name from the name table
    private fun methodName(offset: Int, lengthSeed: Byte, base: Short): String {
        // value starts at base + 115, and each later byte subtracts the next nameTable entry,
        // starting at 4 - 3 * offset. With lengthSeed 0 the name is one byte, so methodName(0, 0,
        // 1) gives 116 and methodName(0, 0, 0) gives 115 without reading nameTable.
        var position = 4 - offset * 3
        val span = lengthSeed * 2
        var value = base + 115
        val bytes = ByteArray(1 - span)
        val last = 0 - span
        var count = 0
        while (true) {
            bytes[count] = value.toByte()
            if (count == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            count++
            value = -nameTable[position] + value
            position++
        }
    }
}
