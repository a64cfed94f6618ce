// Stand-in for the crash reporter's entry point (Sentry's static Sentry class, repackaged into the SDK): keeps the options it
// was configured with; no events are sent.
package com.telrofen.welcome_sdk.analytics.sentry

import tt.SentryOptions

object IncodeSentry {
    @JvmStatic
    var options: SentryOptions? = null
        private set

    @JvmStatic
    fun configure(options: SentryOptions) {
        this.options = options
    }
}
