/*
 * Syncs a list of delayed onboarding entities one after another and then yields the count pair
 * produced by SyncDelayedOnboardingHandler.completeSync. Each entity becomes a Completable through
 * DelayedOnboardingEntityFunction, the Completables are concatenated, and an error is passed to
 * SyncDelayedOnboardingHandlerSync22, which decides whether to swallow it. The companion's stateA
 * and stateB are counters shared by all instances and updated on the way through.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects
import kotlin.jvm.internal.Lambda

internal class SyncDelayedOnboardingHandlerSync2(private val handler: SyncDelayedOnboardingHandler) : Lambda<Single<Pair<Int, Int>>>(1), Function1<List<DelayedOnboardingEntity>, Single<Pair<Int, Int>>> {
    override fun invoke(p1: List<DelayedOnboardingEntity>): Single<Pair<Int, Int>> {
        stateA = (stateB + 117) % 128
        val result = syncEntities(p1)
        stateA = (stateB + 91) % 128
        return result
    }

    private fun syncEntities(entities: List<DelayedOnboardingEntity>): Single<Pair<Int, Int>> {
        // The starting list size is captured once and given both to the error check and to
        // completeSync, so both compare against the count the sync began with.
        val expectedResult = entities.size
        val source = Observable.fromIterable(entities)
        val syncEntity = DelayedOnboardingEntityFunction(handler)
        // concatMapCompletable subscribes to each entity's Completable only after the previous one
        // completes, so entities sync in list order and an error ends the chain, skipping the
        // rest.
        val syncAll = source.concatMapCompletable { syncEntity.invoke(it) }
        val checkError = SyncDelayedOnboardingHandlerSync22(expectedResult, handler)
        // When checkError returns true the error is dropped and the chain completes normally, so
        // completeSync's Single still runs; when false the error reaches the returned Single.
        // subscribeOn moves the whole sync onto the IO scheduler.
        val completion = syncAll.onErrorComplete { checkError.invoke(it) }
                .subscribeOn(Schedulers.io())
        // completeSync is called here while the chain is assembled, before any entity is
        // processed; only the Single it returns is deferred by andThen.
        val next = SyncDelayedOnboardingHandler.completeSync(handler, expectedResult)
        Objects.requireNonNull(next, "next is null")
        val single = completion.andThen(next)
        stateA = (stateB + 75) % 128
        return single
    }

    companion object {
        private var stateA = 0
        private var stateB = 1

        private fun filterWithImpl(function: Function1<Any?, Any?>, value: Any?): Boolean {
            stateA = (stateB + 109) % 128
            val f = function.invoke(value) as Boolean
            stateA = (stateB + 117) % 128
            return f
        }

        private fun flatMapWithImpl(function: Function1<Any?, Any?>, value: Any?): CompletableSource {
            stateB = (stateA + 7) % 128
            val f = function.invoke(value) as CompletableSource
            val z = stateA + 27
            stateB = z % 128
            if (z % 2 == 0) 36 / 0 else -1
            return f
        }

        @JvmStatic
        fun filterWith(function: Function1<Any?, Any?>?, value: Any?): Boolean {
            return filterWithImpl(function!!, value)
        }

        @JvmStatic
        fun flatMapWith(function: Function1<Any?, Any?>?, value: Any?): CompletableSource {
            return flatMapWithImpl(function!!, value)
        }
    }
}
