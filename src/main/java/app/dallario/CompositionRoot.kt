package app.dallario

import ioc.IocProvider
import app.bridge2.AppListener
import di.CoreIoC
import di.ServiceContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Composition root for EvreRen, used by [EvreRenFacade.lazyInstance].
 */
internal object CompositionRoot : () -> EvreRenFacade {
    /**
     * Builds the whole EvreRen graph. Through EvreRenFacade.lazyInstance it runs once, so
     * all parts share one event bus.
     */
    override fun invoke(): EvreRenFacade {
        val lazy = ServiceContainer.lazyInstance
        val ioc: CoreIoC = IocProvider.ioc()

        val eventBus = EventBus()
        val scope = CoroutineScope(Dispatchers.Default)


        // Each installPolicy call pairs one app id key with its host list. There are five:
        // production, development and three racing environments.
        val wrapper = EvreRenPolicyManager {

            val keys = arrayOf("sportsbook.example", "casino-one.example", "casino-two.example")
            EvreRenPolicyManager.installPolicy(
                "PX_APP_ID_PROD",
                listOf(*keys)
            )

            val keys1 = arrayOf("dev.example", "devbox.example")
            EvreRenPolicyManager.installPolicy("PX_APP_ID_DEV", listOf(*keys1))

            EvreRenPolicyManager.installPolicy(
                "PX_APP_ID_RACING_PROD",
                listOf("racing.sportsbook.example")
            )
            EvreRenPolicyManager.installPolicy(
                "PX_APP_ID_RACING_STAGING",
                listOf("staging.racing.sportsbook.example")
            )
            EvreRenPolicyManager.installPolicy(
                "PX_APP_ID_RACING_QA",
                listOf("racing.qa.dev.example")
            )
        }

        val challengeDelegate = EvreRenChallengeDelegate(wrapper)
        // The request handler gets its own scope, separate from the one shared by the controller
        // and facade. EvreRen.start is launched in it.
        val requestHandler = EvreRenRequestHandler(
            ioc,
            wrapper,
            challengeDelegate,
            AppListener,
            eventBus,

            CoroutineScope(Dispatchers.Main)
        )
        // The controller holds both the EvreRen handler and a DefaultStreamRepository, and the
        // same event bus the facade exposes.
        val cache = EvreRenController(
            ioc,
            scope,
            requestHandler,
            DefaultStreamRepository(),
            AppListener,
            eventBus
        )

        return EvreRenFacade(
            ioc,
            scope,
            cache as EvreRenSessionOwner,
            eventBus.publicEvents
        )
    }
}
