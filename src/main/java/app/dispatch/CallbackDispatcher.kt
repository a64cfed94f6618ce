/*
 * Routes one incoming value to one of many fixed targets, picked by the registry number given at
 * construction. One object implements several callback interfaces: a consumer, a mapper, an RxJava
 * Predicate and an invoke action. Each of these methods switches on the same registry separately,
 * so one number picks a different target in each method. Values arrive typed as Any, and each
 * branch casts the value to what its target takes, so callers must pair a registry with the value
 * type that branch expects.
 */
package app.dispatch

import app.functional.Consumer2
import app.functional.Mapper
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.RxHelpers
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.FeatureConfig
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc
import timber.log.Timber
import io.reactivex.rxjava3.functions.Predicate
import mfa.FunctionAdapter
import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import v4.Action2
import workflow.TaskHost

/**
 * registry is the only state and never changes after construction. Every override reads it, so
 * registry 3 sends accept to IncodeWelcome.y but sends apply to IncodeWelcomeRepository.l0.
 */
class CallbackDispatcher(@JvmField val registry: Int) : Action2, Consumer2, Mapper, Predicate<Any> {

    /**
     * Only registry is kept. holder, flag and index are accepted and dropped, so the object
     * behaves exactly like CallbackDispatcher(registry).
     */
    constructor(holder: ContextHolder, flag: Boolean, index: Int, registry: Int) : this(registry)

    /**
     * signup is dropped as well; only registry decides behaviour.
     */
    constructor(signup: TaskHost, registry: Int) : this(registry)

    /**
     * Each branch casts t to the type its target takes, so a mismatched value throws
     * ClassCastException before the target runs. Any registry outside 0–28 falls to the else
     * branch.
     */
    override fun accept(t: Any) {
        when(registry) {
            0 -> Timber.e(t as Throwable)
            1 -> IncodeWelcome.u(t as Throwable)
            2 -> IncodeWelcome.u(t as Throwable)
            3 -> IncodeWelcome.y(t as ResponseBody)
            4 -> Timber.e(t as Throwable)
            5 -> Timber.e(t as Throwable)
            6 -> IncodeWelcome.y(t as ResponseBody)
            7 -> Timber.e(t as Throwable)
            8 -> IncodeWelcome.P1(t as Throwable)
            9 -> IncodeWelcome.q1(t as Throwable)
            10 -> IncodeWelcome.s1(t as Throwable)
            11 -> IncodeWelcome.a0(t as Throwable)
            12 -> IncodeWelcome.a0(t as Throwable)
            13 -> IncodeWelcome.m(t as Throwable)
            14 -> IncodeWelcome.m(t as Throwable)
            15 -> IncodeWelcome.W0(t as Throwable)
            16 -> IncodeWelcome.d(t as Throwable)
            // This is the only branch that passes t without a cast, so any value reaches the
            // target.
            17 -> RxHelpers.a(t)
            18 -> IncodeWelcomeRepository.g(t as Throwable)
            19 -> LocalDataSource.q(t as Throwable)
            20 -> LocalDataSource.q(t as Throwable)
            // The cast matches only a boxed java.lang.Long. An Int value such as 5 arrives as an
            // Integer, so the cast throws before validateLong runs.
            21 -> LocalDataSource.validateLong(t as Long)
            22 -> LocalDataSource.p(t as Throwable)
            23 -> LocalDataSource.j(t as Throwable)
            24 -> LocalDataSource.e(t as Throwable)
            25 -> LocalDataSource.e(t as Throwable)
            26 -> LocalDataSource.i(t as Throwable)
            27 -> LocalDataSource.i(t as Throwable)
            28 -> LocalDataSource.g(t as Throwable)
            else -> LocalDataSource.k(t as Throwable)
        }
    }

    /**
     * The target's result is returned as Any for the caller to cast back. Generic casts such as
     * Map<String, String> or List<String> check only the raw Map or List type at run time. Wrong
     * element types therefore pass here and fail later, wherever the elements are read.
     */
    override fun apply(t: Any): Any {
        when(registry) {
            0 -> return IncodeWelcome.i1(t as Throwable)
            1 -> return IncodeWelcome.i1(t as Throwable)
            2 -> return IncodeWelcome.L0(t as Map<String, String>)
            3 -> return IncodeWelcomeRepository.l0(t as Throwable)
            4 -> return IncodeWelcomeRepository.l0(t as Throwable)
            5 -> return IncodeWelcomeRepository.P(t as List<String>)
            6 -> return IncodeWelcomeRepository.P(t as List<String>)
            7 -> return IncodeWelcomeRepository.m(t as Throwable)
            8 -> return IncodeWelcomeRepository.m(t as Throwable)
            9 -> return IncodeWelcomeRepository.completeObservable(t as Observable<*>)
            // Registries 10 and 13 both turn the list into an Observable that emits its elements
            // in order. An empty list gives a stream that completes with no items.
            10 -> return Observable.fromIterable(t as List<Any>)
            11 -> return LocalDataSource.getFeatureConfigKey(t as FeatureConfig)
            12 -> return LocalDataSource.parseFeatureFlag(t as FeatureConfig)
            13 -> return Observable.fromIterable(t as List<Any>)
            14 -> return LocalDataSource.getFeatureConfigKey(t as FeatureConfig)
            15 -> return LocalDataSource.parseFeatureFlag(t as FeatureConfig)
            16 -> return ResponseEKYB.parse(t as ResponseBody)
            17 -> return ResponseGenerateSessionRecordingUrl.fromResponse(t as ResponseBody)
            18 -> return ResponseGenerateSessionRecordingUrl.fromResponse(t as ResponseBody)
            19 -> return ResponseAddToQueue.parse(t as ResponseBody)
            20 -> return ResponseAttachFlow.parse(t as ResponseBody)
            21 -> return ResponseSuccess.parse(t as ResponseBody)
            22 -> return ResponseAddFace.fromResponse(t as ResponseBody)
            23 -> return ResponseProcessFace.parse(t as ResponseBody)
            24 -> return ResponseSuccess.parse(t as ResponseBody)
            25 -> return ResponseSuccess.parse(t as ResponseBody)
            26 -> return ResponseSuccess.parse(t as ResponseBody)
            27 -> return ResponseIdSummary.parse(t as ResponseBody)
            28 -> return ResponseValidateRfc.parse(t as ResponseBody)
            else -> return ResponseAddCurpV2.parse(t as ResponseBody)
        }
    }

    /**
     * Every registry takes the same path: t is logged as a Throwable with a fixed message and true
     * is returned. The predicate therefore accepts every Throwable, while a non-Throwable t makes
     * the cast throw instead.
     */
    override fun test(t: Any): Boolean {
        when(registry) {
            0 -> {
                Timber.Forest.e(t as Throwable, "Error during submitting Face Capture: " + null + " completion")
                return true
            }

            else -> {
                Timber.Forest.e(t as Throwable, "Error during submitting Face Capture: " + null + " completion")
                return true
            }
        }
    }

    /**
     * Each branch only checks that p1 is a FunctionAdapter and then returns, calling nothing. The
     * only visible effect is an exception when p1 is null or of another type.
     */
    override fun invoke(p1: Any?) {
        when(registry) {
            0 -> {
                p1 as FunctionAdapter
                return
            }

            1 -> {
                p1 as FunctionAdapter
                return
            }

            else -> {
                p1 as FunctionAdapter
                return
            }
        }
    }
}
