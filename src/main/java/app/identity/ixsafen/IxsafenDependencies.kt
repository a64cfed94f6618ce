package app.identity.ixsafen

import di.CoreIoC

internal class IxsafenDependencies(val coreIoC: CoreIoC) {
    /**
     * Points at the shared top-level lambda, so every instance shares one launcher.
     */
    val launchIxsafenFlowUseCase = LaunchIxsafenFlowUseCase
}
