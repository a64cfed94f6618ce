package gameutils

import android.net.Uri

/** The game name a game URL carries in its "gameName" query parameter, or "undefined". */
fun extractGameName(gameUrl: String): String =
    try {
        Uri.parse(gameUrl)?.getQueryParameter("gameName") ?: "undefined"
    } catch (e: Exception) {
        "undefined"
    }
