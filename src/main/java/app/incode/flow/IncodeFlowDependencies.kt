/*
 * Pairs the core IoC container with the shared onboarding-flow launcher.
 */
package app.incode.flow

import android.content.Context
import di.CoreIoC

class IncodeFlowDependencies(
    val ioc: CoreIoC
) {
    val initialize: (Context, String, String) -> Unit = LaunchIncodeFlow.instance
}
