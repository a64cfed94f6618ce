/*
 * Bundles many unrelated deferred actions into one Runnable. The integer kind picks a branch in
 * run(), and that branch casts first and second to the types it expects. If a kind is paired with
 * the wrong values, the failure is a ClassCastException when run() executes, not when the object
 * is built. Kinds 15 to 28 only pass both values to static helpers on other classes, in the
 * argument order each helper takes. Any kind outside 0 to 28, including negative values, falls
 * through to the final branch.
 */
package app.session3

import android.app.Activity
import android.app.ApplicationExitInfo
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.core.view.WindowInsetsControllerCompat

import com.valtavik.template.presentation.LandingActivity
import com.valtavik.template.presentation.MainActivity
import com.valtavik.template.presentation.webView.CasinoWebApp
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.Zone
import com.example.lobbyview.data.repository.model.ZoneItem
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.telrofen.welcome_sdk.ui.camera.CameraActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.mohegan.casino.R
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.AutoFitPreviewView
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.RectDebuggingView
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.ActiveVideoCaptureFragment
import com.ixsafen.android.sdk.capture.internal.navigation.CommandQueue
import com.ixsafen.android.sdk.capture.internal.navigation.NavigationCommand
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.android.sdk.capture.ui.camera.OverlayView
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ToolbarConfig
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.LivenessFlowStartActivity
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.update

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import app.dispatch2.DispatchLambda as ActionLambda
import anr.AnrMessages
import anr.DefaultAnrEventHandler
import anr.ExitReportFeature
import anrwrite.AnrWriteAction
import batching.EventBatcher
import app.webview5.JsBridge
import app.device.DeviceClock
import app.runtime.ClockTimeProvider
import clocksync.NtpServer
import app.runtime.InternalLoggerHolder as SyncLogListener
import app.telemetry.Configuration2 as MonitoringConfig
import events.ViewEvent
import featureext.FeatureExtensions
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import android.location.Location
import app.label.Preconditions as LogCalls
import android.util.Log
import logging.LogLevel2 as LogLevel
import logging.AudienceType as LogTarget
import app.lobby.LobbyFragment
import ie.h_2 as MonitoringCore
import monitoring.MonitoringMessages
import be.d_2 as MonitoringSdk
import ntp.NtpDefaults
import app.storage4.AsyncDataWriter
import app.alrador.DialogButtonListener
import app.alrador.AlraDorDialog
import sdkcore.InternalCore
import app.lobby.ui.AnimatedTrailerAdapter
import app.analytics3.AnalyticsSettings
import sessionlogs.SessionMessages
import sessions.FeatureKeys
import sessions.SessionTracker
import sntp.SntpRequester
import app.sync.NtpSyncService as SntpSyncService
import sntp.SocketHelper
import app.sync.SyncResponseSaver as SyncResponseStore
import strategies.StrategyResult
import app.clock.SharedPreferencesClockStore as PrefsSyncCache
import app.clock.NtpClock as SyncedClock
import tracking.TrackedEvent
import unnamed.StringHelpers
import views.ViewMonitor

// Runs one of several small deferred actions, chosen by [kind], on the two captured values.
public class DispatchRunnable(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
) : Runnable {

    /**
     * Builds kind 4 with the values swapped relative to the parameter order: the bridge becomes
     * first and the JSON string becomes second, which is the order case 4 casts them back in.
     */
    public constructor(velveTecResultJson: String, jsBridge: JsBridge) : this(4, jsBridge, velveTecResultJson)

    public override fun run() {
        when (this.kind) {
            0 -> {
                val activity = this.first as LandingActivity
                val jsonString = this.second as String
                // The fused location client's lastLocation task may complete with a null Location,
                // so the listener's value is nullable and is passed on unchecked to the lambda of
                // kind 6.
                val service = LocationServices.getFusedLocationProviderClient(activity as Context)
                val action = ActionLambda(6, activity, jsonString)
                // The overload that takes an Activity ties the listener to that activity's
                // lifecycle, so no callback arrives once the activity has stopped.
                service.lastLocation.addOnSuccessListener(activity, OnSuccessListener<Location?> { action.invoke(it) })
            }

            1 -> {
                val context = this.first as Context
                val activity = this.second as MainActivity
                try {
                    // getAdvertisingIdInfo blocks and throws IllegalStateException on the main
                    // thread, so this kind must be posted to a background thread; that failure
                    // also ends up in the catch below.
                    val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    val id = advertisingIdInfo.id
                    // When the ID is null, the view model and the cookies are left unchanged. When
                    // it is present, the state flow is updated before both cookies are written for
                    // the same base URL.
                    if (id != null) {
                        activity.viewModel.adId.update { id }
                        activity.cookieStore().setCookie(activity.casinoConfig().baseUrl(), "amp_device_id", id, false)
                        activity.cookieStore().setCookie(activity.casinoConfig().baseUrl(), "amp_session_id", AnalyticsSettings.sessionId, false)
                    }
                } catch (e: Exception) {
                    // If the exception has no message, toString on the null message logs the text
                    // "null".
                    Log.e("AD_ID", e.message.toString())
                }
            }

            2 -> {
                val fragment = this.first as AlraDorDialog
                val view = this.second as View
                // Every dialog call is null-safe, so a dialog-less fragment skips the window setup
                // but still looks up the text and buttons in the passed view.
                fragment.dialog?.requestWindowFeature(1)
                fragment.dialog?.setCancelable(true)
                fragment.dialog?.setContentView(R.layout.reality_check_dialog)
                fragment.dialog?.window?.setLayout(-1, -2)
                // A missing id in the passed view makes findViewById return null, and the non-null
                // call then throws.
                view.findViewById<TextView>(R.id.youHaveWagered)
                    .setText(fragment.getString(R.string.you_have_wagered, fragment.wageredAmount, AlraDorDialog.formatMinutes(fragment.minutes)))
                // Both buttons share one listener class; the second argument, 0 or 1, selects
                // which button's behaviour it runs.
                view.findViewById<Button>(R.id.gotItButton).setOnClickListener(DialogButtonListener(fragment, 0))
                view.findViewById<Button>(R.id.editAlertButton).setOnClickListener(DialogButtonListener(fragment, 1))
            }

            3 -> {
                val activity = this.first as Activity
                val casinoWebApp = this.second as CasinoWebApp
                activity.requestedOrientation = 6
                val window = activity.window
                val decorView = activity.window.decorView
                // The compat controller applies the behaviour and hide calls across API levels on
                // this activity's window and decor view.
                val compat = WindowInsetsControllerCompat(window, decorView)
                // Transient bars on swipe, and the system bars (7) hidden.
                compat.systemBarsBehavior = 2
                compat.hide(7)
                val fullscreenView = casinoWebApp.customView
                // Without a custom view, only the orientation and system bars change; with one, it
                // is stretched to fill its FrameLayout parent.
                if (fullscreenView != null) {
                    fullscreenView.layoutParams = FrameLayout.LayoutParams(-1, -1)
                }
            }

            4 -> {
                val jsonString = this.second as String
                val jsBridge = this.first as JsBridge
                // The JSON is spliced in raw as the detail object literal, so it must be a valid
                // JavaScript expression. For example, {"lat":1} yields detail : {"lat":1}, while
                // an empty string yields a script syntax error.
                val script = "javascript:window.dispatchEvent(new CustomEvent('geolocationResult', { detail : $jsonString }))"
                jsBridge.webView.loadUrl(script)
            }

            5 -> {
                val core = this.first as MonitoringCore
                var context = this.second as Context
                // The device-protected context is used when available, so the shared preferences
                // below can be read before the user unlocks the device. Otherwise the original
                // context is kept.
                val protectedContext = context.createDeviceProtectedStorageContext()
                if (protectedContext != null) {
                    context = protectedContext
                }
                // The four server constants are mapped to host strings, and the sync service uses
                // them as its host list.
                val ntpHosts = listOf(NtpServer.NTP_0, NtpServer.NTP_1, NtpServer.NTP_2, NtpServer.NTP_3)
                    .map { it.host() }
                val unit = TimeUnit.MINUTES
                // toMillis turns the durations into milliseconds: 30 minutes is 1,800,000 and 5
                // minutes is 300,000. They go to the service in the order five minutes, then
                // thirty.
                val thirtyMinutes = unit.toMillis(30L)
                val fiveMinutes = unit.toMillis(5L)
                val listener = SyncLogListener(core.loggerProvider)
                val timeoutMs = NtpDefaults.timeoutMs
                val responseLimitMs = NtpDefaults.responseLimitMs
                val localClock = DeviceClock()
                val sharedPreferences = context.getSharedPreferences("com.lyft.kronos.shared_preferences", 0)
                val cache = PrefsSyncCache(sharedPreferences)
                // Guards against wrapping a synced clock inside another synced clock; the check
                // throws before any sync objects are built.
                if ((localClock as Any) is SyncedClock) {
                    throw IllegalArgumentException("Local clock should implement Clock instead of KronosClock")
                }
                val requester = SntpRequester(localClock, SocketHelper(), SocketHelper())
                // The store and the requester share one local clock and one preferences-backed
                // cache, so saved responses survive restarts.
                val store = SyncResponseStore(cache, localClock)
                // The client saves each answer in the service's cache.
                requester.responseSaver = store
                val syncService = SntpSyncService(
                    requester, localClock, store, listener, ntpHosts,
                    fiveMinutes, thirtyMinutes, timeoutMs, responseLimitMs,
                )
                // The synced clock wraps the service and the local clock, and it is built before
                // the first sync so it can be installed whatever the sync outcome.
                val syncedClock = SyncedClock(syncService, localClock)
                // A failed sync request is only logged, and execution continues to install the
                // clock, so the core always gets the synced clock after this branch.
                try {
                    syncService.requestSync()
                } catch (e: IllegalStateException) {
                    LogCalls.log(core.loggerProvider, LogLevel.ERROR, LogTarget.MAINTAINER, MonitoringMessages.clockSyncFailed, e, false, 48)
                }
                // The time provider and the clock are both set from the same synced clock, so the
                // two stay consistent.
                core.timeProvider = ClockTimeProvider(syncedClock)
                core.clock = syncedClock
            }

            6 -> {
                val sdk = this.first as MonitoringSdk
                val rumConfig = this.second as MonitoringConfig
                val feature = sdk.f("rum")
                // Without the rum feature, the configuration event is dropped silently.
                if (feature != null) {
                    val coreConfig = rumConfig.coreConfig
                    val event = mapOf(
                        "type" to "telemetry_configuration",
                        "track_errors" to rumConfig.crashReportsEnabled,
                        "batch_size" to coreConfig.batchSize.value(),
                        "batch_upload_frequency" to coreConfig.uploadFrequency.value(),
                        "use_proxy" to (coreConfig.proxy != null),
                        "use_local_encryption" to false,
                        "batch_processing_level" to coreConfig.processingLevel.value(),
                        "use_persistence_strategy_factory" to false,
                    )
                    // The feature scope hands the event to the RUM feature (sendEvent).
                    feature.a(event)
                }
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = this.first as Function1<StrategyResult, Unit>
                val strategy = this.second as com.bumptech.glide.c_2
                // The strategy is wrapped in a StrategyResult, and the callback's return value is
                // ignored.
                callback.invoke(StrategyResult(strategy))
            }

            8 -> {
                val writer = this.first as AsyncDataWriter
                val element = this.second as Any
                // The write runs on whatever thread executes this runnable, and the element is
                // cast to Any only, so any value is accepted.
                writer.delegateWriter.write(element)
            }

            9 -> {
                val reporter = this.first as ExitReportFeature
                val lastKnownAnr = this.second as ApplicationExitInfo
                // The last view event is raw data; it is decoded below and may fail to decode,
                // which gives null through the safe cast.
                val lastViewEvent = (reporter.sdkCore as InternalCore).lastViewEvent()
                if (lastViewEvent != null) {
                    val handler = reporter.anrHandler.value as DefaultAnrEventHandler
                    val eventWriter = reporter.eventWriter
                    val viewEvent = handler.viewEventReader.read(lastViewEvent) as? ViewEvent
                    // The ANR is reported only if it happened after the last view. For example, an
                    // exit timestamp of 2000 against a view date of 1500 is written, while equal
                    // values are skipped.
                    if (viewEvent != null && lastKnownAnr.timestamp > viewEvent.date) {
                        val sdkCore = handler.sdkCore
                        val feature = sdkCore.getFeature("rum")
                        if (feature == null) {
                            LogCalls.log(sdkCore.logger(), LogLevel.WARN, LogTarget.USER, AnrMessages.featureMissing, null, false, 56)
                        } else {
                            // The write goes through the rum feature's context together with the
                            // view event, the handler, the exit info and the writer, using action
                            // kind 1.
                            FeatureExtensions.writeWithContext(feature, AnrWriteAction(viewEvent, handler, lastKnownAnr, eventWriter, 1))
                        }
                    }
                } else {
                    // Reached only when there is no stored view event; a view event that fails to
                    // decode or predates the ANR is skipped without logging.
                    LogCalls.log(reporter.sdkCore.logger(), LogLevel.INFO, LogTarget.USER, AnrMessages.noLastViewEvent, null, false, 56)
                }
            }

            10 -> {
                val batcher = this.first as EventBatcher
                val event = this.second as TrackedEvent
                // The add happens under the buffer's lock because other threads may touch the same
                // buffer, for example during a flush.
                synchronized(batcher.buffer) {
                    batcher.buffer.add(event, batcher.batchContext)
                }
                // Each event posts the flush task again with the fixed delay, outside the lock.
                batcher.handler.postDelayed(batcher.flushTask, EventBatcher.flushDelay)
            }

            11 -> {
                val tracker = this.first as SessionTracker
                val activity = this.second as Activity
                val logger = tracker.logger()
                try {
                    // A missing view-tracking feature gives null, and then no view is started and
                    // nothing is logged.
                    val monitor = tracker.findFeature(FeatureKeys.viewTracking) as ViewMonitor?
                    monitor?.startView(activity, emptyMap())
                } catch (e: Exception) {
                    // Any exception while starting the view is reported to both the maintainer and
                    // telemetry targets instead of being thrown.
                    LogCalls.logToTargets(
                        logger,
                        LogLevel.ERROR,
                        listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY),
                        SessionMessages.startViewFailed,
                        e,
                    )
                }
            }

            12 -> {
                val fragment = this.first as LobbyFragment
                val zone = this.second as BaseZone
                // The cast to Zone throws if the BaseZone is another subtype. Null or empty items
                // pass null as the zone item.
                val items = (zone as Zone).items
                fragment.showZoneDialog(BaseZone.ZoneType.WONKA_PRE_LAUNCH, items?.firstOrNull())
                // The flag is saved only after showZoneDialog returns; if it throws, the flag stays
                // unset.
                StringHelpers.putBooleanPref(fragment.sharedPrefs, "exclusivePreLaunchModal", true)
            }

            13 -> {
                val fragment = this.first as LobbyFragment
                val queueItem = this.second as ZoneItem
                // Mirrors case 12 for the post-launch dialog, with its own preference key, so the
                // two flags are tracked separately.
                fragment.showZoneDialog(BaseZone.ZoneType.WONKA_POST_LAUNCH, queueItem)
                StringHelpers.putBooleanPref(fragment.sharedPrefs, "exclusivePostLaunchModal", true)
            }

            14 -> {
                val tracker = this.first as AnimatedTrailerAdapter
                @Suppress("UNCHECKED_CAST")
                val properties = this.second as Map<String, Any>
                // The event name is fixed, and only the property map varies per call.
                val event = Pair("Game Video Auto Played Successful", properties)
                // The destination is always given as "Amplitude".
                tracker.sendAnalyticsCallback.invoke(event, "Amplitude")
            }

            // The casts follow the helper's parameter order, service first and job parameters
            // second.
            15 -> JobInfoSchedulerService.a(
                first as JobInfoSchedulerService,
                second as JobParameters,
            )

            16 -> {
                @Suppress("UNCHECKED_CAST")
                (first as RemovalListener<Any, Any>).onRemoval(
                    second as RemovalNotification<Any, Any>,
                )
            }

            17 -> DeviceCacheManager.a(
                first as DeviceCacheManager,
                second as Context,
            )

            18 -> AppStartTrace.a(
                first as AppStartTrace,
                second as TraceMetric.Builder,
            )

            19 -> CameraActivity.H(
                first as CameraActivity,
                second as Runnable,
            )

            // This helper takes the Runnable first and the fragment second, the reverse of case
            // 19.
            20 -> CameraFragment.C(
                first as Runnable,
                second as CameraFragment,
            )

            21 -> AutoFitPreviewView.a(
                first as AutoFitPreviewView,
                second as Function0<Unit>,
            )

            22 -> ActiveVideoCaptureFragment.A(
                first as ActiveVideoCaptureFragment,
                second as AutoFitPreviewView,
            )

            // The debugging view and the detection result go to a static helper on the fragment
            // class, not to a fragment instance.
            23 -> ActiveVideoCaptureFragment.C(
                first as RectDebuggingView,
                second as FaceDetectorResult.FaceDetected,
            )

            // The array must be an Array of NavigationCommand at run time; an array of another
            // element type fails the cast.
            24 -> CommandQueue.a(
                first as CommandQueue,
                second as Array<NavigationCommand>,
            )

            25 -> IxsafenActivity.p(
                first as IxsafenActivity,
                second as Intent,
            )

            26 -> CaptureActivity.m(
                first as CaptureActivity,
                second as String,
            )

            // As in case 20, the function comes first and the view second.
            27 -> OverlayView.a(
                first as Function0<Unit>,
                second as OverlayView,
            )

            28 -> LivenessFlowStartActivity.k(
                first as ActionBar,
                second as ToolbarConfig,
            )

            else -> {
                // Also handles any kind outside 0 to 28.
                val bottomNavigationView = this.first as View
                val activity = this.second as PXDoctorActivity
                // Restores the navigation view to full opacity before the activity call.
                bottomNavigationView.alpha = 1.0f
                activity.i(true, null)
            }
        }
    }
}
