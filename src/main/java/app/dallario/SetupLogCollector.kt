package app.dallario

import app.event.Event2
import domain.CoreConfig
import wrappers.FlowCollector2

internal class SetupLogCollector(
    private val owner: EvreRenController,
    private val config: CoreConfig,
) {

    /**
     * Logs the one-time setup, then passes every config update to [EnvironmentChangeCollector].
     */
    suspend fun run() {
        // Logged once per run, before collection starts.
        owner.eventLogger.emitEvent(Event2("init-detailed", mapOf("msg" to "Performing 1 time setup of coreConfig.observableConfig")))
        // Each config value goes to EnvironmentChangeCollector. run returns only when this
        // collection ends.
        zy.a_2.K(FlowCollector2(config.observableConfig, 8)).collect(EnvironmentChangeCollector(owner))
    }
}
