/*
 * Builds the process-wide HttpClient once, when the object is first accessed. An OkHttp client is
 * made with certificate pinning and the collector interceptor. HttpClientConfigLambda then
 * attaches it to a fresh HttpClientBuilder, and the resulting engine block runs on a new
 * EngineConfig. That EngineConfig feeds the EngineProvider, and the engine is tied to the client's
 * lifetime through its Job.
 */
package app.net

import app.executor.CallbackLambda
import app.http.plugin.HttpClient
import app.http.plugin.HttpClientBuilder
import app.protocol.CollectorHost
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import kotlinx.coroutines.Job
import qq.EngineConfig
import qq.EngineDefaults
import qq.EngineFactory
import qq.EngineProvider
import yo.Constants

object HttpClientHolder {

    val client: HttpClient

    init {
        val clientBuilder = OkHttpClient.Builder()
        val certificatePinner = CertificatePinner.Builder()
        val apiHostname = Constants.apiHostname
        // In OkHttp a "*." pattern matches exactly one subdomain label. Connections to matching
        // hosts fail unless the chain contains a certificate with this pin.
        certificatePinner.add("*.evreren.net", "sha256/V5L96iSCz0XLFgvKi7YVo6M4SIkOP9zSkDjZ0EoU6b8=")
        clientBuilder.certificatePinner(certificatePinner.build())
        // Every request through this client passes through this application interceptor.
        clientBuilder.addInterceptor(CollectorHost.interceptor)

        val okhttp = clientBuilder.build()
        val engineFactory = EngineFactory.instance
        val configLambda = HttpClientConfigLambda(okhttp, 1)
        val config = HttpClientBuilder()
        // Type 1 wraps the builder's engine block, so the OkHttp client is applied when that block
        // is later run on an EngineConfig.
        configLambda(config)

        val engineConfigBlock = config.engineConfig
        val shared = EngineProvider.shared
        val engineConfig = EngineConfig()
        // Defaults are set before the engine block runs, so the block can still change them.
        engineConfig.configBlock = EngineDefaults.instance
        (engineConfigBlock as Function1<Any?, Any?>).invoke(engineConfig)

        val engine = EngineProvider(engineConfig)
        val httpClient = HttpClient(engine, config, true)
        // Release the engine once the client's job completes
        val job = httpClient.coroutineContext[Job]!!
        // The !! above throws if the client's context carries no Job.
        job.invokeOnCompletion(CallbackLambda(engine, 12))
        client = httpClient
    }
}
