package ioc

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import di.CoreIoC
import di.ServiceContainer

/**
 * The no-argument module handed to the generated factories, and the accessors of the app's one
 * CoreIoC (the ServiceContainer singleton) under the names its callers use.
 */
open class IocProvider {

    /**
     * Alert configs (behind soft references) under the uuid that AlertActivity is started with.
     */
    val modals: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    /** A debug line in logcat. */
    fun dCustom(message: String) {
        Log.d("IocProvider", message)
    }

    /** Whether the lobby game has a trailer video to play (the animated trailer zone's filter). */
    fun isTrailerAvailable(zoneItem: com.example.lobbyview.data.repository.model.ZoneItem): Boolean =
        !zoneItem.videoTrailerUrl.isNullOrEmpty()

    /** The account module registered on the app's CoreIoC, if any. */
    private fun accountFlowController(): app.account.AccountFlowController? =
        coreIoC().resolve(user.model.AccountFlowCallbacks::class.java) as app.account.AccountFlowController?

    /**
     * The signed-in account's session updates for the current product (null while signed out); null
     * without an account module or a configured product.
     */
    fun userStatusFlow(): kotlinx.coroutines.flow.Flow<jk.Session2?>? = accountFlowController()?.observeSessionUpdates()

    /** The signed-in account's details for the current product; completes with null without one. */
    fun fetchUserAsync(): kotlinx.coroutines.Deferred<user.model.User?> {
        val controller = accountFlowController() ?: return kotlinx.coroutines.CompletableDeferred(null)
        val appDomain = (controller.getSessionManager() as app.session.SessionManager).getSessionInfo()?.appDomain
            ?: return kotlinx.coroutines.CompletableDeferred(null)
        return controller.fetchUser(appDomain)
    }

    companion object {
        private val sharedProvider by lazy { IocProvider() }

        /** The one provider that holds the modal pool. */
        @JvmStatic
        fun getInstance(): IocProvider = sharedProvider

        @JvmStatic
        fun coreIoC(): CoreIoC = ServiceContainer.lazyInstance.value

        /** The app's one wallet coordinator (the web shells' wallet pages). */
        @JvmStatic
        fun walletCoordinator(): app.flow2.WalletCoordinator = app.flow2.WalletHolder.walletCoordinator.value

        @JvmStatic
        fun coreIoc(): CoreIoC = coreIoC()

        @JvmStatic
        fun getCoreIoC(): CoreIoC = coreIoC()

        @JvmStatic
        fun provideCoreIoc(): CoreIoC = coreIoC()

        @JvmStatic
        fun ioc(): CoreIoC = coreIoC()

        @JvmStatic
        fun getIoc(): CoreIoC = coreIoC()

        @JvmStatic
        fun getServiceContainer(): CoreIoC = coreIoC()

        @JvmStatic
        fun create(): CoreIoC = coreIoC()

        /**
         * Hands the newest last-known location of the device's providers to onLocation, or calls
         * onFailure when there is none or location may not be read.
         */
        @JvmStatic
        fun requestLastLocation(context: Context, onLocation: (Location) -> Unit, onFailure: () -> Unit) {
            val location = try {
                val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                manager.getProviders(true)
                    .mapNotNull { manager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
            } catch (e: SecurityException) {
                null
            }
            if (location != null) onLocation(location) else onFailure()
        }
    }
}
