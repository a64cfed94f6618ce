// Stand-in for Ktor's client under the renamed names the code calls (Ktor is served, but these
// names are not): HttpClient is Ktor's own; HttpClient(engine, config, manageEngine) hands the
// engine over to Ktor's public constructor; HttpClientBuilder holds the engine block.
package app.http.plugin

import qq.EngineProvider

typealias HttpClient = io.ktor.client.HttpClient

fun HttpClient(engine: EngineProvider, config: HttpClientBuilder, manageEngine: Boolean): HttpClient =
    io.ktor.client.HttpClient(engine.engine)

class HttpClientBuilder {
    /** The engine block, run on the engine's config; starts as a block that does nothing. */
    var engineConfig: Any? = { _: Any? -> }
}
