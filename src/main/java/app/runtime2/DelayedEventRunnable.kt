/*
 * Bundles one deferred action into a Runnable, so a single class can carry many unrelated
 * callbacks to an executor or handler. The integer kind picks a branch in run(), and that branch
 * casts the three untyped slots to the types it needs and forwards them. Most branches only unpack
 * and delegate. A few have their own logic: an app-version check over the network (17), a page
 * reload with referrer headers (18), and forwarding of a cached native crash to RUM or logs (20).
 * Shared state exists only in the objects passed in, such as the crash handler's flags and cached
 * fields that branch 20 updates.
 */
package app.runtime2

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewParent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ListView
import androidx.fragment.app.b2_2
import androidx.fragment.app.o1_2
import app.bridge2.AppListener
import app.label.Preconditions
import app.lobby.ui.AnimatedTrailerAdapter
import app.webview5.RoutingWebViewClient
import app.runtime2.v_2
import app.adapter.a1_2
import app.adapter.f0_2
import app.adapter.g_2
import app.adapter.q0_2
import app.dispatch.j_2
import casino.network.ConfigService
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFi1rSDK
import com.appsflyer.internal.AFi1xSDK
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.valtavik.template.model.AppVersionInfo
import com.valtavik.template.presentation.webView.CasinoWebApp
import com.example.lobbyview.data.repository.model.ZoneItem
import com.cylanix.android.awwebview.AWWebViewActivity
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.google.gson.JsonObject
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.mohegan.casino.R
import m5.d0_2
import m5.t_2
import tt.u1_2
import unnamed.StringHelpers
import update.UpdateAvailability
import update.UpdateListener
import java.net.HttpURLConnection
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeoutException

/**
 * The slots are cast only inside run(), so a slot of the wrong type for the chosen kind fails with
 * ClassCastException when the task runs, not when it is built. Kinds 9 and 11, negative kinds and
 * kinds above 28 have no branch of their own and all reach the else branch.
 */
class DelayedEventRunnable(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val tag: Any?,
) : Runnable {
    override fun run() {
        // Aliases under which most branches read the second and third slots; branch 2 reads tag
        // directly, which is the same object.
        val loggerStub = second
        val logger = tag
        when (kind) {
            0 -> {
                val loader = first as i.a_2
                val callback = loggerStub as b4.MetadataRepoLoaderCallback
                val executor = logger as ThreadPoolExecutor

                try {
                    // A null lookup result is turned into an exception, so it takes the same
                    // failure path as any error thrown while loading.
                    val config = up.a_2.r(loader.b)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.a as v_2
                    // The executor is stored while holding the lock on d, so other code that locks
                    // the same object sees it before loading begins.
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = executor
                    }
                    config.a.c(b4.m_2(callback, executor))
                } catch (error: Throwable) {
                    // On any failure the callback is told and the executor is shut down, so it is
                    // not left running after the failure.
                    callback.onLoadFailed(error)
                    executor.shutdown()
                }
            }

            1 -> {
                val pending = first as MutableList<Any>
                val op = loggerStub as b2_2
                // The operation is removed and passed on only if it is still pending, so a second
                // run with the same operation does nothing.
                if (pending.contains(op)) {
                    pending.remove(op)
                    androidx.fragment.app.m_2.m(op)
                }
            }

            2 -> {
                val child = tag as Rect
                val parent = loggerStub as View
                o1_2.g(child, parent)
            }

            3 -> {
                val container = first as androidx.fragment.app.m_2
                val view = loggerStub as View
                val animationInfo = logger as androidx.fragment.app.h_2
                // The view transition on container.a is ended before animationInfo.a() is called.
                container.a.endViewTransition(view)
                animationInfo.a()
            }

            4 -> {
                val cell = first as q0_2
                val urls = loggerStub as ImmutableList.Builder<m5.x_2>
                val error = logger as m5.x_2?
                val imageURLs = urls.build()
                val listener = cell.c as c5.x_2
                val callback = listener.g
                val downloader = listener.d
                downloader.b = ImmutableList.copyOf(imageURLs)
                // With an empty list, e and f keep their earlier values and only b is replaced.
                if (!imageURLs.isEmpty()) {
                    downloader.e = imageURLs.get(0)
                    downloader.f = error!!
                }
                // d is created once from the current b, e and a and then reused on later runs, so
                // later URL lists do not rebuild it.
                if (downloader.d == null) {
                    downloader.d = c5.w_2.b(
                        callback, downloader.b, downloader.e, downloader.a
                    )
                }
                downloader.d((callback as f0_2).v())
            }

            5 -> {
                val dispatcher = first as b8.l_2
                val windowPair = loggerStub as android.util.Pair<*, *>
                val adContainer = logger as Exception
                val mediationAdapter = (dispatcher.c as a1_2).h
                // The pair carries an Int and an m5.x_2, which are passed to z together with the
                // exception from the third slot.
                val adUnitId = windowPair.first as Int
                val uri = windowPair.second as m5.x_2
                (mediationAdapter as c5.x_2).z(adUnitId, uri, adContainer)
            }

            6 -> {
                val audit = first as u1_2
                val static_data = loggerStub as s4.s_2
                val audit_data = logger as g_2
                val app_id = (audit.c as b5.c0_2).a
                val mediationAdapter = app_id.r as c5.x_2
                // One event time is read and used both as the first argument of R and inside the
                // j_2 payload, so both carry the same time.
                val eventTime = mediationAdapter.Q()
                mediationAdapter.R(
                    eventTime, 1009, j_2(
                        eventTime, static_data, audit_data, 1
                    )
                )
            }

            7 -> {
                val uri = first as g5.l_2
                val snapshot = loggerStub as g5.m_2
                val adViewContainer = logger as Exception
                // The two fields of uri become the first two arguments of z, and the exception is
                // passed as the third.
                val adUnitId = uri.a
                val adSize = uri.b
                snapshot.z(adUnitId, adSize, adViewContainer)
            }

            8 -> {
                val uri = first as m5.c0_2
                val app_id = loggerStub as d0_2
                val app_data = logger as t_2
                val adapterErrorCode = uri.a
                val requestMethod = uri.b
                app_id.J(adapterErrorCode, requestMethod, app_data)
            }

            10 -> {
                val renderer = first as s5.f_2
                val format = loggerStub as s4.s_2
                val reuseEvaluation = logger as g_2
                // Same pattern as kind 6, with code 1017 instead of 1009 and a final j_2 argument
                // of 0 instead of 1.
                val videoListener = renderer.b as s5.x_2
                val player = (videoListener as b5.c0_2).a
                val collector = player.r as c5.x_2
                val eventTime = collector.Q()
                collector.R(
                    eventTime, 1017, j_2(
                        eventTime, format, reuseEvaluation, 0
                    )
                )
            }

            12 -> {
                val sdk = first as AFb1tSDK
                val context = loggerStub as Context
                val intent = logger as Intent
                // Kinds 12 to 16 and 22 to 28 only cast the slots and forward them. The argument
                // order follows each callee, as in kind 14, which passes the list view first and
                // the fragment last.
                AFb1tSDK.c(sdk, context, intent)
            }

            13 -> {
                val sdk = first as AFi1rSDK
                val task = loggerStub as AFi1xSDK
                val action = logger as Runnable
                AFi1rSDK.d(sdk, task, action)
            }

            14 -> {
                val feedFragment = first as BrazeFeedFragment
                val event = loggerStub as FeedUpdatedEvent
                val feedCardsListView = logger as ListView
                BrazeFeedFragment.A(feedCardsListView, event, feedFragment)
            }

            15 -> {
                val feedFragment = first as BrazeXamarinFormsFeedFragment
                val event = loggerStub as FeedUpdatedEvent
                val feedCardsListView = logger as ListView
                BrazeXamarinFormsFeedFragment.e(feedCardsListView, event, feedFragment)
            }

            16 -> {
                val inAppMessageView = first as View
                val inAppMessageImmersiveBaseView = loggerStub as InAppMessageImmersiveBaseView
                val parent = logger as ViewParent
                InAppMessageImmersiveBaseView.a(
                    inAppMessageView, inAppMessageImmersiveBaseView, parent
                )
            }

            17 -> {
                val service = first as ConfigService
                val context = loggerStub as Context
                val listener = logger as UpdateListener

                // Stays UNKNOWN on every failure path, because status is assigned only after a
                // parsed version is available.
                var status: UpdateAvailability = UpdateAvailability.UNKNOWN

                try {
                    val jsonFileName = context.getString(R.string.google_play_app_version_file_name)
                    // Call.execute() is synchronous, so this branch blocks the thread that runs it
                    // until the response arrives.
                    val call: retrofit2.Call<JsonObject>? = service.fetchConfig(jsonFileName)
                    val response: retrofit2.Response<JsonObject> =
                        call?.execute() ?: throw Exception("Empty response")

                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val jsonObject: JsonObject = response.body()!!.asJsonObject
                            val appVersionInfo: AppVersionInfo? = AppListener.parseAppVersionInfo(jsonObject)

                            if (appVersionInfo != null) {
                                // The minimum version is checked first. If compareVersion returns
                                // 1 for minVersion, the result is UPDATE_AVAILABLE_IMMEDIATE
                                // whatever lastVersion holds; otherwise it is FLEXIBLE when
                                // lastVersion compares as 1, and UP_TO_DATE in every other case.
                                status = when {
                                    Preconditions.compareVersion(appVersionInfo.minVersion) == 1 -> UpdateAvailability.UPDATE_AVAILABLE_IMMEDIATE
                                    Preconditions.compareVersion(appVersionInfo.lastVersion) == 1 -> UpdateAvailability.UPDATE_AVAILABLE_FLEXIBLE
                                    else -> UpdateAvailability.UP_TO_DATE
                                }
                                // If onResult itself throws an Exception here, the catch below
                                // calls it again with the same status and a null version.
                                listener.onResult(status, appVersionInfo)
                                return
                            }
                            // A 200 response whose body cannot be parsed into version info reports
                            // UNKNOWN with no version.
                            listener.onResult(status, null)
                        }
                        else -> {
                            // Code 124 becomes a TimeoutException and any other non-200 code a
                            // plain Exception. Both land in the catch below, so the listener only
                            // ever sees UNKNOWN and null for them.
                            throw if (response.code() == 124) {
                                TimeoutException(response.message())
                            } else {
                                Exception(response.message())
                            }
                        }
                    }
                } catch (e: Exception) {
                    listener.onResult(status, null)
                }
            }

            18 -> {
                val casinoWebApp = first as CasinoWebApp
                val request = loggerStub as WebResourceRequest
                val webView = logger as WebView
                val target = RoutingWebViewClient.MODE_CASINO
                // Both headers carry the page currently shown, so the reloaded request names the
                // page it came from.
                val header = mapOf(
                    "Referer" to casinoWebApp.currentUrl,
                    "referred-redirect" to casinoWebApp.currentUrl
                )
                val builder = StringBuilder()
                val url = request.url
                // For example, a request for X while currentUrl is Y gives "Added referrer for X
                // -> Y".
                val message =
                    builder.append("Added referrer for $url -> ").append(casinoWebApp.currentUrl)
                        .toString()
                AppListener.logErrorMessage(message)
                val urlString = url.toString()
                // The request's URL is loaded again with the two extra headers.
                webView.loadUrl(urlString, header)
            }


            19 -> {
                val previousConsent = first as wf.a_2
                val newConsent = loggerStub as wf.a_2
                if (previousConsent == wf.a_2.PENDING) {
                    when (newConsent) {
                        wf.a_2.GRANTED -> throw NullPointerException()
                        wf.a_2.NOT_GRANTED -> throw NullPointerException()
                        else -> {}
                    }
                }
            }

            20 -> {
                val handler = first as sf.d_2
                val sdkCore = loggerStub as be.d_2
                val reportTarget = logger as sf.e_2
                // With no cached crash, both reports are skipped, but the target flag below is
                // still set.
                val crashLog = handler.m
                if (crashLog != null) {
                    val lastViewEvent = handler.j
                    val userInfo = handler.k
                    val networkInfo = handler.l
                    val signalName = crashLog.d
                    // The signal name is placed into the message, so a signal named SIGSEGV gives
                    // "NDK crash detected with signal: SIGSEGV".
                    val message = StringHelpers.formatArgs(
                        arrayOf<Any?>(signalName),
                        1,
                        Locale.US,
                        "NDK crash detected with signal: %s",
                        "format(locale, this, *args)"
                    )
                    val sourceType = handler.h
                    val timestamp = crashLog.b
                    val stacktrace = crashLog.f
                    when (reportTarget.ordinal) {
                        0 -> {
                            // The RUM path sends nothing unless a last view event is cached;
                            // without one it also does not log.
                            if (lastViewEvent != null) {
                                val rumFeature = sdkCore.f("rum")
                                if (rumFeature != null) {
                                    val event = mapOf(
                                        "type" to "ndk_crash",
                                        "sourceType" to sourceType,
                                        "timestamp" to timestamp,
                                        "timeSinceAppStartMs" to crashLog.c,
                                        "signalName" to signalName,
                                        "stacktrace" to stacktrace,
                                        "message" to message,
                                        "lastViewEvent" to lastViewEvent
                                    )
                                    (rumFeature as ie.o_2).a(event)
                                } else {
                                    // Runs when the rum feature is not registered, so the crash is
                                    // logged instead of sent.
                                    Preconditions.log(
                                        handler.e,
                                        logging.LogLevel2.INFO,
                                        logging.AudienceType.USER,
                                        sf.c_2.k,
                                        null,
                                        false,
                                        56
                                    )
                                }
                            }
                        }

                        1 -> {
                            val attributes: Map<*, *> =
                                if (lastViewEvent != null) {
                                    // Reading the ids from the last view event may throw. The
                                    // error is logged as a warning and all three ids become null,
                                    // which selects the smaller attribute map.
                                    val ids: Triple<Any?, Any?, Any?> = try {
                                        val reader = af.c_2(lastViewEvent, 1)
                                        val applicationId = reader.invoke("application") as String?
                                        val sessionId = reader.invoke("session") as String?
                                        val viewId = reader.invoke("view") as String?
                                        Triple(applicationId, sessionId, viewId)
                                    } catch (error: Exception) {
                                        Preconditions.log(
                                            handler.e,
                                            logging.LogLevel2.WARN,
                                            logging.AudienceType.MAINTAINER,
                                            sf.c_2.h,
                                            error,
                                            false,
                                            48
                                        )
                                        Triple(null, null, null)
                                    }

                                    val applicationId = ids.first as String?
                                    val sessionId = ids.second as String?
                                    val viewId = ids.third as String?
                                    if (applicationId != null && sessionId != null && viewId != null) {
                                        mapOf(
                                            "session_id" to sessionId,
                                            "application_id" to applicationId,
                                            "view.id" to viewId,
                                            "error.stack" to stacktrace,
                                            "error.source_type" to sourceType
                                        )
                                    } else {
                                        mapOf(
                                            "error.stack" to stacktrace,
                                            "error.source_type" to sourceType
                                        )
                                    }
                                } else {
                                    mapOf(
                                        "error.stack" to stacktrace,
                                        "error.source_type" to sourceType
                                    )
                                }
                            // Log events are sent whether or not a last view event exists; only
                            // the attribute map differs.
                            val logsFeature = sdkCore.f("logs")
                            if (logsFeature != null) {
                                val event = mapOf(
                                    "loggerName" to "ndk_crash",
                                    "type" to "ndk_crash",
                                    "message" to message,
                                    "attributes" to attributes,
                                    "timestamp" to timestamp,
                                    "networkInfo" to networkInfo,
                                    "userInfo" to userInfo
                                )
                                (logsFeature as ie.o_2).a(event)
                            } else {
                                // Runs when the logs feature is not registered.
                                Preconditions.log(
                                    handler.e,
                                    logging.LogLevel2.INFO,
                                    logging.AudienceType.USER,
                                    sf.c_2.j,
                                    null,
                                    false,
                                    56
                                )
                            }
                        }
                    }
                }

                // Marks which target has now been served. This runs even when no crash was cached.
                when (reportTarget) {
                    sf.e_2.RUM -> {
                        handler.o = true
                    }

                    sf.e_2.LOGS -> {
                        handler.n = true
                    }

                    else -> {}
                }

                // Both targets have been served, so the cached crash data can be dropped
                if (handler.o && handler.n) {
                    // Clearing only after both flags are set keeps the cached data available for
                    // whichever target runs second.
                    handler.j = null
                    handler.l = null
                    handler.k = null
                    handler.m = null
                }
            }

            21 -> {
                val adapter = first as AnimatedTrailerAdapter
                val amplitudeEvent = loggerStub as String
                val zoneItem = logger as ZoneItem
                adapter.sendAnalyticsCallback.invoke(
                    Pair(
                        amplitudeEvent,
                        Preconditions.trackingProperties(zoneItem, adapter.playingPosition + 1)
                    ), "Amplitude"
                )
            }

            22 -> {
                AWWebViewActivity.l(
                    first as AWWebViewActivity, loggerStub as String, logger as androidx.fragment.app.DialogFragment
                )
            }

            23 -> {
                Utils.e(
                    first as Callable<Any?>,
                    loggerStub as Executor,
                    logger as TaskCompletionSource<Any?>
                )
            }

            24 -> {
                SessionManager.a(
                    first as SessionManager,
                    loggerStub as Context,
                    logger as PerfSession
                )
            }

            25 -> {
                TransportManager.f(
                    first as TransportManager,
                    loggerStub as GaugeMetric,
                    logger as ApplicationProcessState
                )
            }

            26 -> {
                TransportManager.c(
                    first as TransportManager,
                    loggerStub as TraceMetric,
                    logger as ApplicationProcessState
                )
            }

            27 -> {
                TransportManager.d(
                    first as TransportManager,
                    loggerStub as NetworkRequestMetric,
                    logger as ApplicationProcessState
                )
            }

            28 -> {
                ConfigGetParameterHandler.a(
                    first as BiConsumer<Any, Any>,
                    loggerStub as String,
                    logger as ConfigContainer
                )
            }

            else -> {
                // Every kind without its own branch arrives here, and these casts fail unless the
                // slots hold this binding, fragment and Runnable.
                val binding = first as OnboardSdkFragmentVideoRecordingBinding
                val fragment = loggerStub as VideoRecordingFragment
                val event = logger as Runnable
                VideoRecordingFragment.i0(
                    binding,
                    fragment,
                    event
                )
            }
        }
    }
}
