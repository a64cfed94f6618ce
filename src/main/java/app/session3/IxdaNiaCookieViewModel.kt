package app.session3

import androidx.lifecycle.ViewModel
import app.cookie.CookieManagerWrapper
import app.cookie.CookieSyncer
import app.di3.SdkContext
import app.ixdania.IxdaNiaRecorder
import app.webview2.LorlaRioConfigStore
import coreconfig.CoreConfigProvider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds only the recorder; the coroutine classes reach it through ixdaNiaCookieUseCase.
 */
class IxdaNiaCookieViewModel(val ixdaNiaCookieUseCase: IxdaNiaRecorder) : ViewModel() {

    /** The device's advertising id, once the lookup (DispatchRunnable kind 1) has one. */
    val adId = MutableStateFlow<String?>(null)

    /**
     * Hands the casino page's session cookies (Session-ID, X-Auth-Token, X-Login-Token) to the
     * account pages' domain through the cookie syncer; a cookie the page no longer has (after a
     * logout) is expired there too.
     */
    fun syncCookies() {
        val cookies = ixdaNiaCookieUseCase.cookieManager.getCookies(ixdaNiaCookieUseCase.casinoConfig.webAppUrl)
        val session = listOf("Session-ID", "X-Auth-Token", "X-Login-Token").associateWith { name ->
            cookies.firstOrNull { it.name == name }?.value.orEmpty()
        }
        CookieSyncer(CoreConfigProvider(SdkContext.instance.ioc, LorlaRioConfigStore()), CookieManagerWrapper())
            .setCookies(session)
    }
}
