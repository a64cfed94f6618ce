package app.callback

import android.net.Uri
import domain.AppDomain2
import domain.Brand
import domain.Casino
import domain.DFS
import domain.Racing
import domain.SkilledGames
import domain.Sportsbook

/**
 * The product an account deep link is for, read from its `product`, `region` and `brand` query
 * parameters (the values the app's product deep links use, see DispatchLambda 13). Null when the
 * link names no known product or misses a part the product needs.
 */
class GetAppDomainFromDeepLinkUseCase {

    operator fun invoke(deepLink: Any?): AppDomain2? {
        val uri = when (deepLink) {
            is Uri -> deepLink
            is String -> Uri.parse(deepLink)
            else -> return null
        }
        val region = uri.getQueryParameter("region")
        return when (uri.getQueryParameter("product")) {
            "casino" -> {
                val brand = when (uri.getQueryParameter("brand")?.lowercase()) {
                    "stardust" -> Brand.Stardust
                    "mohegansun" -> Brand.MoheganSun
                    "cylanix" -> Brand.CylaNix
                    else -> return null
                }
                Casino(region ?: return null, brand)
            }
            "sportsbook" -> Sportsbook(region ?: return null)
            "racing" -> Racing(region)
            "skilledgames" -> SkilledGames(region)
            "dfs" -> DFS(region)
            else -> null
        }
    }
}
