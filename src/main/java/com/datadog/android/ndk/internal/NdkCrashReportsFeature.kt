package com.datadog.android.ndk.internal

import android.content.Context
import be.d_2
import config.ConsentScope
import core.RemoveContinuation
import network.request.Tracer

/**
 * The native crash reports feature of the monitoring core. The app has no native code under this
 * build, so there are no native crash reports to pick up: it registers and does nothing more.
 */
class NdkCrashReportsFeature(val sdkCore: d_2) : RemoveContinuation {

    override val name = "ndk-crash-reporting"

    override val consentScope: ConsentScope = ConsentScope

    override val tracer: Tracer by lazy { Tracer(null, sdkCore.i()) }

    override fun onInitialize(appContext: Context) {
    }

    override fun onStop() {
    }
}
