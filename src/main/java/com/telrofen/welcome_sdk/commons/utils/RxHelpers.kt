package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.IncodeWelcome
import j00.e_2
import app.functional.a_2
import app.functional.f_2

internal class RxHelpers {
    companion object {

        @JvmField
        val emptyAction: a_2 = a_2 { }

        @JvmStatic
        fun errorConsumer(listener: IncodeWelcome.OnboardingListener?): f_2<Throwable> {
            return f_2 { throwable ->
                notifyError(listener, throwable)
            }
        }

        @JvmField
        val emptyConsumer: f_2<Any?> = f_2 { }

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
            listener?.onError(throwable)
            e_2.a.e(throwable)
        }
    }
}
