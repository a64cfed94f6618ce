/*
 * Builds the https launch URL for a casino game from either a lobby game domain or a game click
 * event, with both branches producing the same query parameters.
 */
package casino.launcher

import android.net.Uri
import app.casino.settings.CasinoSettingsStore
import app.navigation.ClickEvent
import app.navigation.GameNavigation
import com.example.lobbyview.navigation.domain.model.TypeDomain

/**
 * A non-null domain always wins, so clickEvent is ignored whenever domain is given. For example, a
 * webAppUrl whose authority is example.com yields host launcher.example.com. The brand value comes
 * from splitting the literal on dots and taking index 1, which gives "samplebrand". Uri.Builder
 * encodes each query value, so names with spaces or ampersands stay intact.
 */
fun buildLaunchUrl(casinoConfig: CasinoSettingsStore, domain: TypeDomain.GameDomain?, clickEvent: ClickEvent?): String {
    return if (domain != null) {
        Uri.Builder()
            .scheme("https")
            .authority("launcher." + Uri.parse(casinoConfig.webAppUrl)
                .authority)
            .appendQueryParameter("ganId",
                                  domain.ganId.toString())
            .appendQueryParameter("providerRef",
                                  domain.providerRef)
            .appendQueryParameter("providerName",
                                  domain.provider)
            .appendQueryParameter("region",
                                  casinoConfig.state)
            .appendQueryParameter("brand",
                                  "com.samplebrand.app".split(".")
                                      .get(1))
            .appendQueryParameter("gameId",
                                  domain.id)
            .appendQueryParameter("gameName",
                                  domain.gameName)
            .appendQueryParameter("gameUid",
                                  domain.uid)
            .appendQueryParameter("rgi",
                                  domain.rgi)
            .build()
            .toString()
    } else {
        // A null clickEvent also fails this check, so callers get an empty string rather than an
        // exception when there is nothing to launch.
        if (clickEvent !is GameNavigation) return ""
        // After the smart cast, this mirrors the domain branch but reads providerName, gameId and
        // gameUid from the click event.
        Uri.Builder()
            .scheme("https")
            .authority("launcher." + Uri.parse(casinoConfig.webAppUrl)
                .authority)
            .appendQueryParameter("ganId",
                                  clickEvent.ganId.toString())
            .appendQueryParameter("providerRef",
                                  clickEvent.providerRef)
            .appendQueryParameter("providerName",
                                  clickEvent.providerName)
            .appendQueryParameter("region",
                                  casinoConfig.state)
            .appendQueryParameter("brand",
                                  "com.samplebrand.app".split(".")
                                      .get(1))
            .appendQueryParameter("gameId",
                                  clickEvent.gameId)
            .appendQueryParameter("gameName",
                                  clickEvent.gameName)
            .appendQueryParameter("gameUid",
                                  clickEvent.gameUid)
            .appendQueryParameter("rgi",
                                  clickEvent.rgi)
            .build()
            .toString()
    }
}
