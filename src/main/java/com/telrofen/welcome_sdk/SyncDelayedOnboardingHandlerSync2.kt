package com.telrofen.welcome_sdk

import bs.c_2
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import cs.m_2
import kotlin.jvm.internal.Lambda
import sr.f_2
import sr.g0_2
import sr.o_2
import yr.n_2

internal class SyncDelayedOnboardingHandlerSync2(private val handler: SyncDelayedOnboardingHandler) : Lambda<g0_2>(1), Function1<List<DelayedOnboardingEntity>, g0_2> {
    override fun invoke(p1: List<DelayedOnboardingEntity>): g0_2 {
        stateA = (stateB + 117) % 128
        val result = syncEntities(p1)
        stateA = (stateB + 91) % 128
        return result
    }

    private fun syncEntities(entities: List<DelayedOnboardingEntity>): g0_2 {
        val expectedResult = entities.size
        val source = o_2.fromIterable(entities)
        val syncEntity = SyncDelayedOnboardingHandlerSync21(handler)
        val syncAll = source.concatMapCompletable(Function1Dispatcher(syncEntity, 1))
        val checkError = SyncDelayedOnboardingHandlerSync22(expectedResult, handler)
        val errorFilter = Function1Dispatcher(checkError, 0)
        val completion = c_2(2, syncAll, errorFilter)
                .b(SyncDelayedOnboardingHandler.getSchedulerProvider(handler).getSyncScheduler())
        val next = SyncDelayedOnboardingHandler.completeSync(handler, expectedResult)
        n_2.b(next, "next is null")
        val single = m_2(2, next, completion)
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

        private fun flatMapWithImpl(function: Function1<Any?, Any?>, value: Any?): f_2 {
            stateB = (stateA + 7) % 128
            val f = function.invoke(value) as f_2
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
        fun flatMapWith(function: Function1<Any?, Any?>?, value: Any?): f_2 {
            return flatMapWithImpl(function!!, value)
        }
    }
}
