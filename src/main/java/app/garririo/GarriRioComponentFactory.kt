/*
 * Builds the GarriRioComponent when its lazy holder is first read. The IoC container comes from
 * IocProvider, and the presenter gets its own coroutine scope on the main dispatcher.
 */
package app.garririo

import ioc.IocProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class GarriRioComponentFactory :
    () -> GarriRioComponent {
    override fun invoke(): GarriRioComponent =
        GarriRioComponent(
            ioc = IocProvider.getCoreIoC(),
            garriRioPresenter = GarriRioPresenter(
                ioc = IocProvider.getCoreIoC(),
                coroutineScope = CoroutineScope(Dispatchers.Main)
            )
        )
}
