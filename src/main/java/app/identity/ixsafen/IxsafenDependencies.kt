/*
 * Bundles the IoC container with the function that launches the capture flow.
 */
package app.identity.ixsafen

import di.CoreIoC

internal class IxsafenDependencies(val ioc: CoreIoC) {
    val startFlow = LaunchIxsafenFlowUseCase
}
