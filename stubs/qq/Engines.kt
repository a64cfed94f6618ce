// Stand-in for Ktor's OkHttp engine under the renamed names the code calls: the engine config
// carries the OkHttp client to use, and EngineProvider builds Ktor's OkHttp engine on it.
package qq

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.OkHttpClient

class EngineConfig {
    var client: OkHttpClient? = null
    var configBlock: Any? = null
}

object EngineDefaults {
    val instance: Any = { _: Any? -> }
}

object EngineFactory {
    val instance: Any = OkHttp
}

class EngineProvider(val config: EngineConfig) {
    val engine: HttpClientEngine = OkHttp.create { preconfigured = config.client }

    fun close() = engine.close()

    companion object {
        val shared: Any = EngineFactory.instance
    }
}
