package wrappers

import domain.AppConfig2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [upstream] whose values [kind] maps: 8 turns each AppConfig2 into its
 * (appDomain, environment) pair, what the bot-protection setup (SetupLogCollector) starts
 * EvreRen for.
 */
class FlowCollector2(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                8 -> {
                    val config = value as AppConfig2
                    collector.emit(Pair(config.appDomain, config.environment))
                }
                else -> collector.emit(value)
            }
        }
    }
}
