/*
 * Keeps one process-wide holder of the SDK's context and config, and lazily builds the object
 * graph that injects the document selection screen. Context and config stay null until init is
 * called; the graph does not depend on init.
 */
package com.ixsafen.android.sdk.capture.common

import android.content.Context
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.ui.documentselection.DocumentSelectionFragment
import com.ixsafen.android.sdk.capture.ui.documentselection.DocumentSelectionFragment_MembersInjector
import com.ixsafen.android.sdk.capture.ui.documentselection.DocumentSelectionViewModel_Factory
import com.ixsafen.android.sdk.capture.ui.documentselection.DocumentSelectionViewModel_Factory_Impl
import dagger.internal.InstanceFactory
import workflow.SupportedDocumentsStore

/**
 * The process-wide holder of the SDK's config and its object graph ([SdkComponent]).
 */
class SdkController private constructor() {
    var context: Context? = null
        private set
    var config: IxsafenConfig? = null
        private set
    private var sdkComponent: SdkComponent? = null

    /**
     * Each call overwrites the previous context and config.
     */
    fun init(context: Context, config: IxsafenConfig) {
        this.context = context
        this.config = config
    }

    /**
     * Built on first call and then reused, so every fragment injected later shares the same
     * tracker, store and schedulers.
     */
    fun getSdkComponent(): SdkComponent = sdkComponent ?: SdkComponent().also { sdkComponent = it }

    /**
     * The SDK's graph: one screen tracker, supported-documents store and scheduler set, and the
     * generated factories and injectors of its screens.
     */
    class SdkComponent internal constructor() {
        val screenTracker = ScreenTracker()
        val supportedDocumentsRepository = SupportedDocumentsStore()
        /**
         * A var, so the schedulers can be replaced; the injector reads it through a lambda, so
         * view models made after a replacement get the new one.
         */
        var schedulersProvider = SchedulersProvider()

        /**
         * Each call builds a fresh view model factory around the shared instances and injects it
         * into this fragment's members.
         */
        internal fun inject(fragment: DocumentSelectionFragment) {
            val viewModelFactory = DocumentSelectionViewModel_Factory.create(
                InstanceFactory.create(screenTracker),
                InstanceFactory.create(supportedDocumentsRepository),
                { schedulersProvider }
            )
            DocumentSelectionFragment_MembersInjector.create(DocumentSelectionViewModel_Factory_Impl.create(viewModelFactory))
                .injectMembers(fragment)
        }
    }

    companion object {
        private val instance = SdkController()

        @JvmStatic
        fun getInstance() = instance
    }
}
