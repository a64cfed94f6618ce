/*
 * Builds and holds the SDK's Koin application. start first tears down any instance it built
 * before, then creates a new one whose first module registers the Android context and loads the
 * core, ID capture, permission onboarding and dynamic forms modules. koin returns the current
 * instance or null, and IncodeKoinComponent reads it. started and koinApplication are set together
 * at the end of start, so a later start can find and release what the earlier one built.
 */
package com.telrofen.welcome_sdk.di

import android.app.Application
import android.content.Context
import bw.d_2
import com.telrofen.welcome_sdk.ui.dynamic_forms.di.dynamicFormsModule
import com.telrofen.welcome_sdk.ui.id_capture.di.IdCaptureModuleProvider
import com.telrofen.welcome_sdk.ui.permission_onboarding.di.permissionOnboardingModule
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import pz.b_2

object IncodeKoin {

    private var koinApplication: b_2? = null

    private var started = false

    /**
     * Restarts Koin with a new context.
     *
     * @param context to be used with modules that require [Context] dependency
     */
    @JvmStatic
    fun start(context: Context) {
        // Teardown runs only after a successful start.
        if (started) {
            val previous = koinApplication
            if (previous != null) {
                // Releases everything held by the previous Koin instance.
                val koin = previous.a
                val scopeRegistry = koin.a
                // Closes each registered scope while holding that scope's lock, then clears both
                // scope maps, calls b() on each entry of the instance registry and clears that
                // registry.
                for (scope in scopeRegistry.c.values as Collection<Scope>) {
                    val closeBlock = d_2(scope, 22)
                    synchronized(scope) {
                        closeBlock.invoke()
                    }
                }
                scopeRegistry.c.clear()
                scopeRegistry.b.clear()
                val instanceRegistry = koin.b
                for (entry in (instanceRegistry.c as Map<*, *>).entries) {
                    (entry.value as sz.b_2).b()
                }
                (instanceRegistry.c as MutableMap<*, *>).clear()
                (koin.c.b as MutableMap<*, *>).clear()
                val values = (koin.d.b as HashMap<*, *>).values
                val iterator = values.iterator()
                if (iterator.hasNext()) {
                    unnamed.b_2.A(iterator.next())
                    throw NullPointerException()
                }
            }
            started = false
        }
        val app = b_2()
        app.a(
            listOf(
                zy.a_2.G0(false, { _: Module ->
                    val level = Level.INFO
                    // The first module runs against the new application: it logs at INFO when that
                    // level is enabled, then registers the context through a separate branch for
                    // an Application.
                    val shouldLog = app.a.e.c(level)
                    val koin = app.a
                    if (shouldLog) {
                        koin.e.d(level, "[init] declare Android Context")
                    }
                    if (context is Application) {
                        koin.a(listOf(zy.a_2.G0(false, iz.b_2(context, 0), 1)), true, false)
                    } else {
                        koin.a(listOf(zy.a_2.G0(false, iz.b_2(context, 1), 1)), true, false)
                    }
                    // Switches the logger to DEBUG before the feature modules load, so their
                    // loading is logged at that level.
                    app.a.e = jz.b_2(Level.DEBUG)
                    app.a(
                        listOf(
                            IncodeCoreModule,
                            IdCaptureModuleProvider.optionalIdCaptureModule(),
                            permissionOnboardingModule(),
                            dynamicFormsModule(),
                        ),
                    )
                }, 1),
            ),
        )
        // Set only after the modules have loaded, so a start that throws leaves started false.
        started = true
        koinApplication = app
    }

    /**
     * Provides access to the internal single instance of [KoinApplication].
     *
     * @return instance of [KoinApplication]; if not initialized, returns null
     */
    @JvmStatic
    fun koin(): b_2? {
        return koinApplication
    }
}
