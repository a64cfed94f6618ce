/*
 * Builds the ServiceContainer that the lazy CoreIoC singleton creates on first use.
 */
package di

import kotlin.jvm.internal.Lambda

internal object ServiceFactory : Lambda<CoreIoC>(0), () -> CoreIoC {

    /**
     * Each call returns a new container; the shared instance comes from the lazy wrapper calling
     * this once.
     */
    override fun invoke(): CoreIoC = ServiceContainer()

}
