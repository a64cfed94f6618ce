/*
 * Loads the root lobby page ("/"), using the holder's first slot as the API and its third as the
 * service.
 */
package app.lobby.feed

import app.bridge2.TaggedHolder
import app.network.LobbyApi

internal suspend fun TaggedHolder.fetchRootPage() = (first as LobbyApi).getLobbyView("casino.lobby.example", "lobbybrand", third as String, "casino", "mobile", "/", "pageConfig")
