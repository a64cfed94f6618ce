/*
 * Implements many callback interfaces from WorkManager, Firebase, Material components and the task
 * API, with the constructor's registry choosing the branch in each multi-way method. Inputs come
 * in loosely typed, and each branch casts them to the type its delegate expects, so a registry
 * must be paired with the matching input. Some methods ignore registry entirely: the five-argument
 * check, the length counter and the corner-size mapper. create builds a new ContextComponent for
 * every registry value. No state other than registry is held.
 */
package app.dispatch

import android.content.Context
import android.text.Editable
import androidx.work.Data
import androidx.work.WorkInfo
import app.functional.BiFunctionCallback
import app.functional.Matcher2
import app.modal.ContextHolder
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult
import app.lorlario.LorlaRio as ContextComponent
import factories.ContextFactory
import java.util.UUID
import mapping.MapFunction
import metadata.FrameFilter
import n3.b_2 as ResultEntry
import mfa.FunctionAdapter
import v4.Action2
import workrecords.WorkRecord
import workrecords.WorkRecordInfo

/**
 * Registry numbers do not line up across methods. The one-argument apply handles 1, 17 and 20,
 * then handles 22 and 23, and extract handles 13 to 15. A number meant for one method therefore
 * lands in another method's else branch.
 */
class MappingDispatcher(@JvmField val registry: Int) : Action2, ContextFactory, MapFunction, FrameFilter, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Any>, Transformer<Any?, Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, Matcher2, BiFunctionCallback {

    /**
     * holder and index are dropped, so only registry affects behaviour.
     */
    constructor(holder: ContextHolder, index: Int, registry: Int) : this(registry)

    override fun apply(t: Any?): Any? {
        when(registry) {
            1 -> {
                // A null list gives null rather than an empty list, because of the safe call
                // below.
                val list = t as List<*>?
                val mapper = WorkRecord.infoMapper
                return list?.map { item ->
                    val info = item as WorkRecordInfo
                    // Only the first progress Data is kept. With no progress entries, Data.EMPTY
                    // is used, so WorkInfo always receives a non-null progress.
                    val progress = if (!info.progress.isEmpty()) info.progress[0] else Data.EMPTY
                    // UUID.fromString throws IllegalArgumentException when info.id is not a valid
                    // UUID string, which aborts mapping the whole list.
                    WorkInfo(UUID.fromString(info.id), info.state, info.output, info.tags, progress, info.runAttemptCount, info.generation)
                }
            }

            17 -> return DataTransportCrashlyticsReportSender.a(t as CrashlyticsReport)
            // Registry 20 and the else branch (every registry other than 1, 17 and 20) serialize
            // the cast message to a byte array.
            20 -> { return (t as MessagingClientEventExtension).toByteArray() }
            else -> { return (t as PerfMetric).toByteArray() }
        }
    }

    override fun apply(t1: Any, t2: Any): Any {
        when(registry) {
            // Registry 26 pairs a geolocation result with t2 uncast. Every other registry requires
            // a DocumentValidationResult and an OCRData.
            26 -> return ResultEntry(t1 as OnDeviceGeolocationResult, t2)
            else -> return ResultEntry(t1 as DocumentValidationResult, t2 as IncodeWelcome.OCRData)
        }
    }

    /**
     * Ignores registry. The result is true when (id0, id1, id2) is (67, 79, 77) with id3 77, or
     * (77, 76, 76) with id3 84, and version 2 waives the id3 check. For example, accepts(1, 67,
     * 79, 77, 84) is false, while accepts(2, 67, 79, 77, 84) is true.
     */
    override fun accepts(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2) || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2)
    }

    override fun countLength(s: Editable?): Int {
        return TextInputLayout.b(s)
    }

    override fun apply(size: CornerSize): CornerSize {
        return MaskableFrameLayout.a(size)
    }

    /**
     * Each helper's result is cast to Task<Any?>. Only the Task type is checked at run time, so
     * the task's real result type is whatever the helper produces.
     */
    override fun then(it: Any?): Task<Any?> {
        when(registry) {
            22 -> { return FirebaseRemoteConfig.c(it as ConfigContainer) as Task<Any?> }
            23 -> { return FirebaseRemoteConfig.e(it as ConfigFetchHandler.FetchResponse) as Task<Any?> }
            else -> { return FirebaseRemoteConfig.f(it as ConfigFetchHandler.FetchResponse) as Task<Any?> }
        }
    }

    override fun then(it: Task<Any?>): Any? {
        when(registry) {
            // Registry 18 uses FcmBroadcastProcessor.d and every other registry uses c. Each
            // receives the task exactly as passed in.
            18 -> return FcmBroadcastProcessor.d(it)
            else -> return FcmBroadcastProcessor.c(it)
        }
    }

    override fun create(context: Context): ContextComponent {
        when(registry) {
            8 -> return ContextComponent(context)
            9 -> return ContextComponent(context)
            else -> return ContextComponent(context)
        }
    }

    override fun extract(context: Any): String {
        // The cast runs before the when, so a non-Context argument throws before any branch is
        // chosen.
        context as Context
        when(registry) {
            13 -> return FirebaseCommonRegistrar.c(context)
            14 -> return FirebaseCommonRegistrar.b(context)
            15 -> return FirebaseCommonRegistrar.d(context)
            else -> return FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * Every branch only checks that p1 is a FunctionAdapter. A null or other value throws, and
     * otherwise nothing happens.
     */
    override fun invoke(p1: Any?) {
        when(registry) {
            0 -> {
                p1 as FunctionAdapter
            }

            1 -> {
                p1 as FunctionAdapter
            }

            2 -> {
                p1 as FunctionAdapter
            }

            3 -> {
                p1 as FunctionAdapter
            }

            else -> {
                p1 as FunctionAdapter
            }
        }
    }

    override fun test(t: Any?): Boolean {
        when(registry) {
            // Registry 25 tests a geolocation result. Registry 27 and the else branch both call
            // IncodeWelcome.U on a BaseResult, so they behave identically.
            25 -> return IncodeWelcome.j(t as OnDeviceGeolocationResult)
            27 -> return IncodeWelcome.U(t as BaseResult)
            else -> return IncodeWelcome.U(t as BaseResult)
        }
    }
}
