/*
 * Pairs the core IoC container with a GarriRioPresenter and exposes one shared instance, built on
 * first access.
 */
package app.garririo

import di.CoreIoC

internal class GarriRioComponent(
    val ioc: CoreIoC,
    val garriRioPresenter: GarriRioPresenter
) : GarriRioApi {
    companion object {
        val lazyComponent: Lazy<GarriRioComponent> =
            lazy(GarriRioComponentFactory())
    }
}
