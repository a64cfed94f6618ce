/*
 * Wires a prebuilt OkHttpClient into engine configuration. Type 0 sets the client on an
 * EngineConfig directly. Any other type wraps the builder's existing engine block so the type-0
 * step goes with it.
 */
package app.net

import app.events2.ChainedLambda
import app.http.plugin.HttpClientBuilder
import okhttp3.OkHttpClient
import qq.EngineConfig

class HttpClientConfigLambda(
    val client: OkHttpClient, val type: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (type) {
            0 -> {
                val config = p as EngineConfig
                config.client = client
            }
            else -> {
                // The previous engineConfig is handed to ChainedLambda together with a new type-0
                // instance sharing the same client, so the earlier block is kept rather than
                // overwritten.
                val config = p as HttpClientBuilder
                config.engineConfig = ChainedLambda(
                    config.engineConfig as Function1<*, *>,
                    HttpClientConfigLambda(client, 0),
                    4
                )
            }
        }
    }
}
