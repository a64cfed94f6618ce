package com.ixsafen.android.sdk.capture.internal.util

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.concurrent.Executor

/**
 * Play services tasks as Rx singles.
 */
object TaskExtensionKt {
    /**
     * Hands [task]'s result to [emitter] on [executor]; a failure, or a task that succeeds
     * without a result, goes to the emitter as its error.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> subscribeToTask(task: Task<*>, executor: Executor, emitter: SingleEmitter<T>) {
        task.addOnSuccessListener(executor) { result ->
            if (result == null) {
                emitter.tryOnError(NullPointerException("The task succeeded without a result"))
            } else {
                emitter.onSuccess(result as T)
            }
        }
        task.addOnFailureListener(executor) { error -> emitter.tryOnError(error) }
    }
}
