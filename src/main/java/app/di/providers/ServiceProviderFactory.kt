/*
 * Supplies app-wide objects for dependency injection, with providerId choosing what provide
 * returns and so what type the single dependencyProvider slot must hold: a settings store,
 * Context, Application or CasinoDatabase. Most ids are short: they cast the slot, take one object
 * from it and, for several, pass it through checkNotNull. Id 6 runs Datadog setup in a fixed order
 * (core, logs, RUM with ANR reporting, NDK crash reports, tracing) and then returns a logger.
 * Nothing is cached here, so every get() for id 6 repeats the whole setup, and the registry checks
 * turn repeats into warnings.
 */
package app.di.providers

import app.analytics3.AnalyticsTracker
import analytics.AppsFlyerTracker
import analytics.BrazeTracker
import app.analytics3.FirebaseTracker
import app.analytics3.MultiTracker
import analytics.ServiceHandleTracker
import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.valtavik.template.persistance.CasinoDatabase
import com.datadog.android.ndk.internal.NdkCrashReportsFeature
import com.datadog.android.rum.DdRumContentProvider
import com.cylanix.android.awgeolocation.AWGeolocation
import com.cylanix.android.awgeolocation.IAWGeolocation
import com.google.firebase.analytics.FirebaseAnalytics
import app.casino.settings.CasinoSettingsStore
import app.datadog.DatadogInitMessage
import app.label.Preconditions
import app.telemetry.BiometricsDialogListener
import app.telemetry.Configuration2
import app.telemetry.FunctionAdapter
import concurrency.executeSafe
import logging.AudienceType
import logging.LogLevel2
import logging.LoggerHolder
import tracing2.TracingFeature

/**
 * Each branch reads dependencyProvider once and casts it to the type that branch expects, so an id
 * paired with the wrong slot type fails with ClassCastException inside get().
 */
class ServiceProviderFactory(
    val module: ModuleProvider,
    val dependencyProvider: ku.a_2<*>,
    val providerId: Int
) : inject.Provider2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide(): Any {
        return when (providerId) {
            // Returns the store's state as is; this branch does not run checkNotNull.
            0 -> (dependencyProvider.get() as CasinoSettingsStore).state
            1 -> {
                val instance: IAWGeolocation = AWGeolocation.getInstance(dependencyProvider.get() as Context)
                // Dagger's checkNotNull throws NullPointerException for null. Its return value is
                // dropped, so the branch returns the checked local. The dao, application, logger
                // and resources branches follow the same pattern.
                dagger.internal.Preconditions.checkNotNull(instance)
                instance
            }

            2 -> {
                val context = dependencyProvider.get() as Context
                // Spreads four trackers into MultiTracker's vararg, all built from the same
                // Context; FirebaseTracker gets its own one-element vararg holding the Firebase
                // instance.
                MultiTracker(
                    *arrayOf<AnalyticsTracker>(
                        AppsFlyerTracker(AppsFlyerLib.getInstance(), context),
                        BrazeTracker(Braze.getInstance(context)),
                        FirebaseTracker(*arrayOf(FirebaseAnalytics.getInstance(context))),
                        ServiceHandleTracker(ky.g0_2.D(context))
                    )
                )
            }

            3 -> {
                val dao = (dependencyProvider.get() as CasinoDatabase).getParentDao()
                dagger.internal.Preconditions.checkNotNull(dao)
                dao
            }

            4 -> {
                // The call gets the Context, the CasinoDatabase class and the name
                // "CASINO_DATABASE". apply returns its receiver, so b() runs on that object after
                // both field writes, and its result is cast to CasinoDatabase.
                of.b_2.m0(
                    dependencyProvider.get() as Context,
                    CasinoDatabase::class.java,
                    "CASINO_DATABASE"
                ).apply {
                    l = false
                    m = true
                }.b() as CasinoDatabase
            }

            5 -> {
                // A slot holding a Context that is not an Application fails this cast with
                // ClassCastException before checkNotNull is reached.
                val application = dependencyProvider.get() as Application
                dagger.internal.Preconditions.checkNotNull(application)
                application
            }

            6 -> {
                val context: Context = dependencyProvider.get() as Application
                val emptyMap = emptyMap<String, Any?>()
                // Two chained copy calls override batchSize with FunctionAdapter.SMALL and
                // uploadFrequency with BiometricsDialogListener.FREQUENT, leaving every other
                // field as DEFAULT_CONFIGURATION has it.
                val coreConfig = Configuration2.DEFAULT_CONFIGURATION
                    .copy(batchSize = FunctionAdapter.SMALL)
                    .copy(uploadFrequency = BiometricsDialogListener.FREQUENT)
                // coreConfig is also read below for its site when the instance id is derived, so
                // both steps see the same overridden values.
                val configuration = Configuration2(
                    coreConfig,
                    "<DATADOG_CLIENT_TOKEN>",
                    "release",
                    "SampleCasinoPlayStore",
                    "samplecorp-android",
                    true,
                    emptyMap,
                )
                val applicationContext = context.applicationContext
                val trackingConsent = wf.a_2.GRANTED
                val registry = yd.b_2.a
                // Creates and registers the default SDK core unless one is already registered
                synchronized(registry) {
                    // Holding the registry lock across the lookup, the creation and the insert
                    // means two callers taking this path at once cannot each create a default
                    // core.
                    if (registry.b["_dd.sdk_core.default"] != null) {
                        Preconditions.log(LoggerHolder.logger, LogLevel2.WARN, AudienceType.USER, DatadogInitMessage.ALREADY_INITIALIZED, null, false, 56)
                    } else {
                        // The id comes from "null/" followed by the configured site's b() value. A
                        // null result logs INSTANCE_ID_FAILURE and creates no core, yet the logs,
                        // RUM, NDK and tracing steps below still run.
                        val instanceId = yd.b_2.b.e0("null/" + coreConfig.site.b())
                        if (instanceId == null) {
                            Preconditions.log(LoggerHolder.logger, LogLevel2.ERROR, AudienceType.USER, DatadogInitMessage.INSTANCE_ID_FAILURE, null, false, 56)
                        } else {
                            val sdkCore = ie.h_2(applicationContext, instanceId, "_dd.sdk_core.default")
                            // The configuration is applied before tracking consent is set to
                            // GRANTED, and both happen before the core is stored in the registry.
                            sdkCore.y(configuration)
                            sdkCore.x().j.g(trackingConsent)
                            val cores = registry.b
                            // Rechecks the key after the core is built. If the key is present, a
                            // warning is logged and the newly built core is not stored.
                            if (cores.containsKey("_dd.sdk_core.default")) {
                                Preconditions.log(
                                    registry.a,
                                    LogLevel2.WARN,
                                    AudienceType.USER,
                                    h8.g_2("_dd.sdk_core.default", 7),
                                    null,
                                    false,
                                    56
                                )
                            } else {
                                cores["_dd.sdk_core.default"] = sdkCore
                            }
                        }
                    }
                }

                // Logs
                val eventMapper = jf.c_2()
                val logsConfiguration = kf.d_2(null, eventMapper)
                val logsCore = yd.b_2.a(null) as be.d_2
                logsCore.g(lf.e_2(logsCore, null, eventMapper))

                // RUM; the telemetry configuration sample rate is taken from the additional config when it is a number
                var rumSettings = zf.k_2.A
                // Example: if u maps this key to 20 (an Int), the rate becomes 20.0f. A String
                // "20" or a missing key gives null, and rumSettings stays unchanged.
                val sampleRateOverride = rumSettings.u["_dd.telemetry.configuration_sample_rate"]
                val telemetryConfigurationSampleRate =
                    if (sampleRateOverride is Number) sampleRateOverride.toFloat() else null
                if (telemetryConfigurationSampleRate != null) {
                    // Rebuilds the settings with every field passed through from rumSettings
                    // except the fourth, which takes the override.
                    rumSettings = zf.i_2(
                        rumSettings.a, rumSettings.b, rumSettings.c, telemetryConfigurationSampleRate,
                        rumSettings.e, rumSettings.f, rumSettings.g, rumSettings.h, rumSettings.i,
                        rumSettings.j, rumSettings.k, rumSettings.l, rumSettings.m, rumSettings.n,
                        rumSettings.o, rumSettings.p, rumSettings.q, rumSettings.r, rumSettings.s,
                        rumSettings.t, rumSettings.u,
                    )
                }
                val rumConfiguration = xf.d_2("<DATADOG_APPLICATION_ID>", rumSettings)
                val rumCore = yd.b_2.a(null)
                // When the core is not an ee.a_2, RUM is not set up at all. featureCore may be
                // null here, so LoggerHolder.logger is the fallback logger.
                if (rumCore !is ee.a_2) {
                    val featureCore = rumCore as? be.d_2
                    val internalLogger = featureCore?.i() ?: LoggerHolder.logger
                    Preconditions.log(internalLogger, LogLevel2.ERROR, AudienceType.USER, xf.a_2.i, null, false, 56)
                } else if ("<DATADOG_APPLICATION_ID>".isBlank()) {
                    Preconditions.log(rumCore.i(), LogLevel2.ERROR, AudienceType.USER, xf.a_2.j, null, false, 56)
                } else {
                    // A non-null result for "rum" logs a warning and skips building the feature
                    // and the monitor.
                    if (rumCore.f("rum") != null) {
                        Preconditions.log(rumCore.i(), LogLevel2.WARN, AudienceType.USER, xf.a_2.k, null, false, 56)
                    } else {
                        val featureCore = rumCore as be.d_2
                        val rumFeature = zf.k_2(featureCore, "<DATADOG_APPLICATION_ID>", rumSettings)
                        rumCore.g(rumFeature)
                        val loggerHandler = gg.f_2(rumCore.i())
                        // The Handler is bound to the main looper, so whatever the monitor posts
                        // through it runs on the main thread.
                        val handler = Handler(Looper.getMainLooper())
                        val firstSampler = gf.c_2(rumFeature.g)
                        val secondSampler = gf.c_2(rumFeature.h)
                        val telemetry = pg.e_2(rumCore, firstSampler, secondSampler, loggerHandler)
                        val coreComponent = rumCore.j()
                        val service = rumCore.t("rum-pipeline")
                        val monitor = hg.b_2(
                            "<DATADOG_APPLICATION_ID>",
                            rumCore,
                            rumFeature.f,
                            rumFeature.i,
                            rumFeature.j,
                            rumFeature.d,
                            handler,
                            telemetry,
                            loggerHandler,
                            coreComponent,
                            rumFeature.n,
                            rumFeature.o,
                            rumFeature.p,
                            rumFeature.q,
                            service
                        )
                        // On API 30+, reports the most recent process exit caused by an ANR
                        if (Build.VERSION.SDK_INT >= 30) {
                            // "activity" is the value of Context.ACTIVITY_SERVICE, so the lookup
                            // yields the ActivityManager.
                            val activityManager = rumFeature.u.getSystemService("activity") as ActivityManager
                            // firstOrNull takes the first matching entry in the list's order. An
                            // empty list or no match gives null and nothing is sent. A
                            // RuntimeException from the lookup is logged for the maintainer
                            // audience and also gives null.
                            val exitInfo = try {
                                com.google.firebase.crashlytics.internal.common.d_2.i(activityManager)
                                    .firstOrNull { (it as ApplicationExitInfo).reason == 6 } as ApplicationExitInfo?
                            } catch (e: RuntimeException) {
                                Preconditions.log(featureCore.i(), LogLevel2.ERROR, AudienceType.MAINTAINER, zf.b_2.o, e, false, 48)
                                null
                            }
                            if (exitInfo != null) {
                                service.executeSafe("Send fatal ANR", featureCore.i(), oc.y_2(9, rumFeature, exitInfo))
                            }
                        }
                        val monitors = xf.b_2.a
                        // The monitors map is keyed by the core. Under its lock, a core that
                        // already has a monitor keeps its first one and only a warning is logged.
                        // In either case the step below runs on the monitor built in this call.
                        synchronized(monitors) {
                            if (monitors.containsKey(rumCore)) {
                                Preconditions.log(featureCore.i(), LogLevel2.WARN, AudienceType.USER, xf.a_2.h, null, false, 56)
                            } else {
                                monitors[rumCore] = monitor
                            }
                        }
                        // isForeground is true only when DdRumContentProvider.a equals exactly
                        // 100; any other value, larger ones included, gives false.
                        val isForeground = DdRumContentProvider.a == 100
                        monitor.y(dg.w_2(isForeground))
                    }
                }

                // NDK crash reports
                val ndkCore = yd.b_2.a(null) as be.d_2
                ndkCore.g(NdkCrashReportsFeature(ndkCore))

                // Tracing
                val traceBuilder = jb.o_2(7)
                // The three values read from traceBuilder are cast here and passed both to
                // traceConfiguration and to TracingFeature, so the configuration and the feature
                // share the endpoint, mapper and flag.
                val traceEndpoint = traceBuilder.c as String
                val traceMapper = traceBuilder.d_3 as k2.l_2
                val traceFlag = traceBuilder.b
                val traceConfiguration = rg.d_2(traceEndpoint, traceMapper, traceFlag)
                val traceCore = yd.b_2.a(null) as be.d_2
                traceCore.g(TracingFeature(traceCore, traceEndpoint, traceMapper, traceFlag))

                // Reading .value straight away runs the initializer at once, so lazy gives no
                // deferral here. The result is cast to kf.c_2 and is what id 6 returns after all
                // the setup above.
                val logger = lazy<Any?>(h8.g_2("Android logger", 2)).value as kf.c_2
                dagger.internal.Preconditions.checkNotNull(logger)
                logger
            }

            7 -> {
                val dao = (dependencyProvider.get() as CasinoDatabase).getChildDao()
                dagger.internal.Preconditions.checkNotNull(dao)
                dao
            }

            else -> {
                // Every id not matched above, including negatives and values above 7, lands here
                // and returns the Context's Resources.
                val resources: Resources = (dependencyProvider.get() as Context).resources
                dagger.internal.Preconditions.checkNotNull(resources)
                resources
            }
        }
    }
}
