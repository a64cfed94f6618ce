/*
 * Implements the modal service by handing each screen to an activity through uuid-keyed maps.
 * present stores the content, config and a new awaitable under a random uuid and starts
 * ModalActivity with that uuid as an extra. ActionsViewModel.setUuid later reads these entries
 * back and completes the awaitable with itself. The content is held by soft reference and the
 * awaitable by weak reference, so either may be gone by the time the screen reads it.
 * saveConfigAndOpenUI uses the same uuid handoff for alerts but keeps the config in IocProvider's
 * shared pool.
 */
package app.modal

import android.content.Context
import android.content.Intent
import async.Awaitable
import com.cylanix.core.libs.modalpresenter.ModalActivity
import domain.CoreConfig
import ioc.IocProvider
import di.CoreIoC
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.util.UUID
import modal.ModalPresenterAlertConfig
import modal.ModalPresenterConfig
import modal.ModalService
import d00.ViewFinder

class ModalLoader(
    val coreIoC: CoreIoC
) : ModalService, ContextHolder {
    internal val intentFactory = IocProvider()
    internal val contentByUuid = mutableMapOf<String, SoftReference<(Context) -> Any>>()
    internal val configByUuid = mutableMapOf<String, ModalPresenterConfig>()
    internal val presenterByUuid = mutableMapOf<String, WeakReference<Awaitable>>()
    internal val resultsByUuid = mutableMapOf<String, Any>()

    init {
        // The one loader (presenterFactory) registers itself at start, as ConfigRepository
        // registers CoreConfig.
        coreIoC.register(ModalService::class.java, this)
    }

    /**
     * Throws IllegalArgumentException when CoreConfig is missing or has no context; both present
     * and saveConfigAndOpenUI need this context to start their activity.
     */
    override fun getAppContext(): Context {
        val context = coreIoC.resolve(CoreConfig::class.java)?.context
        return requireNotNull(context) { "Please make sure to setContext on ICoreConfig" }
    }

    override fun present(
        config: ModalPresenterConfig,
        content: (Context) -> Any
    ): Awaitable {
        // A fresh random key for each call keeps two modals presented together from overwriting
        // each other's entries.
        val uuid = UUID.randomUUID().toString()
        return ViewFinder.createAwaitable().apply {
            contentByUuid[uuid] = SoftReference(content)
            configByUuid[uuid] = config
            presenterByUuid[uuid] = WeakReference(this)
            intentFactory.apply {
                // A nested config gives SINGLE_TOP or NEW_TASK, and any other config gives
                // NEW_TASK alone. NEW_TASK is required because the activity is started from a
                // non-activity context.
                val concatFlags = (if (config.nested) Intent.FLAG_ACTIVITY_SINGLE_TOP else 0) or
                        Intent.FLAG_ACTIVITY_NEW_TASK

                val context = getAppContext()
                val modalIntent = Intent(context, ModalActivity::class.java).apply {
                    putExtra("UUID_KEY", uuid)
                    addFlags(concatFlags)
                }
                context.startActivity(modalIntent)
            }
        }
    }

    /**
     * The alert screen reads the config from IocProvider's pool under the uuid it is started with,
     * and drops it when it finishes. It is named by class name: AlertActivity compiles only with the
     * identity and document screens that its DialogClickHandler dispatches to.
     */
    override fun saveConfigAndOpenUI(config: ModalPresenterAlertConfig) {
        val uuid = UUID.randomUUID().toString()
        IocProvider.getInstance().modals[uuid] = SoftReference(config)
        val context = getAppContext()
        val alertIntent = Intent().setClassName(context, "com.cylanix.core.libs.modalpresenter.AlertActivity").apply {
            putExtra("UUID_KEY", uuid)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(alertIntent)
    }

    companion object {
        /**
         * Built on first access of value, by ModalFactory.PRESENTER_FACTORY. ActionsViewModel
         * casts the result back to ModalLoader.
         */
        val presenterFactory = lazy(ModalFactory.PRESENTER_FACTORY)
    }
}
