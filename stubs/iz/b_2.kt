// Stand-in for koin-android's androidContext module declaration under R8's shrunk name (iz.b_2; koin-android is an AAR,
// not on Maven's class path): the module block that declares the Android context, kind 0 for an Application (declared
// as Application and bound to Context), kind 1 for any other Context.
package iz

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

class b_2(private val context: Context, private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        if (kind == 0) {
            val application = context as Application
            module.single<Application> { application } bind Context::class
        } else {
            module.single<Context> { context }
        }
    }
}
