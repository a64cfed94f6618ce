/*
 * Shared RxJava callbacks: single no-op Action and Consumer instances that callers reuse, plus a
 * factory for an error Consumer. That Consumer forwards each failure to an onboarding listener and
 * to e_2.a.e.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.IncodeWelcome
import j00.e_2
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

internal class RxHelpers {
    companion object {

        @JvmField
        val emptyAction: Action = Action { }

        @JvmStatic
        fun errorConsumer(listener: IncodeWelcome.OnboardingListener?): Consumer<Throwable> {
            // Each call creates a new Consumer that captures the given listener. Errors still
            // reach e_2.a.e even when the listener is null.
            return Consumer { throwable ->
                notifyError(listener, throwable)
            }
        }

        @JvmField
        val emptyConsumer: Consumer<Any> = Consumer { }

        /** The empty action's body (IndexedRunnable kind 10): nothing to do on completion. */
        @JvmStatic
        fun onActionComplete() {
        }

        /** The empty consumer's body: the value is ignored. */
        @JvmStatic
        fun a(t: Any?) {
        }

        private fun notifyError(
            listener: IncodeWelcome.OnboardingListener?,
            throwable: Throwable
        ) {
            // The listener is notified first and is skipped when null. e_2.a.e runs in both cases.
            listener?.onError(throwable)
            e_2.a.e(throwable)
        }
    }
}
