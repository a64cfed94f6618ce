package app.incode.flow

import android.content.Context
import di.CoreIoC

class IncodeFlowDependencies(
    private val coreIoC: CoreIoC
) {
    /**
     * Every dependencies object hands out the same shared launcher instance.
     */
    val launchIncodeFlowUseCase: (Context, String, String) -> Unit = LaunchIncodeFlow.instance
}
