package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Which modules' screen recordings are still running, so a step can wait for them (for example
 * processing the ID waits for the ID recordings) before it goes on.
 */
object VideoRecordingStatus {

    private val running = BehaviorSubject.createDefault<Set<ScreenRecordModule>>(emptySet())

    @JvmStatic
    fun onEvent(event: VideoRecordingEvent) {
        val current = running.value ?: emptySet()
        running.onNext(
            when (event) {
                is VideoRecordingEvent.VideoRecordingStarted -> current + event.module
                is VideoRecordingEvent.VideoRecordingFinished -> current - event.module
            }
        )
    }

    /** Completes once none of [modules] is recording (at once when none is). */
    @JvmStatic
    fun awaitRecordingCompletion(modules: List<ScreenRecordModule>): Completable =
        running.filter { recording -> modules.none { it in recording } }
            .firstElement()
            .ignoreElement()

    @JvmStatic
    fun awaitRecordings(modules: List<ScreenRecordModule>): Completable = awaitRecordingCompletion(modules)

    /** Function1Dispatcher (accept kind 2): hands the value to the wait for a module's upload start. */
    @JvmStatic
    fun invokeUploadStartFunction(function: Function1<Any?, Any?>, value: Any?) {
        function.invoke(value)
    }

    /** Function1Dispatcher (accept kind 5): hands the value to the function. */
    @JvmStatic
    fun invokeFunction(function: Function1<Any?, Any?>, value: Any?) {
        function.invoke(value)
    }

    /** Function1Dispatcher (apply kind 2): maps the value through the function. */
    @JvmStatic
    fun invokeForResult(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

    /** Forgets every recording (a new onboarding starts). */
    @JvmStatic
    fun reset() {
        running.onNext(emptySet())
    }
}
