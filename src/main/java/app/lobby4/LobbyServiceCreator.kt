/*
 * Function object that builds a LobbyClient from five arguments passed straight through in
 * constructor order, so it can be handed to SingletonHolder as LobbyClient.CREATOR.
 */
package app.lobby4

import android.content.Context
import android.content.res.Resources
import lobby.CredentialsRepository

internal object LobbyServiceCreator :
    Function5<String, CredentialsRepository, Resources, String, Context, LobbyClient> {
    override fun invoke(
        p0: String,
        p1: CredentialsRepository,
        p2: Resources,
        p3: String,
        p4: Context
    ) =
        LobbyClient(p0, p1, p2, p3, p4)
}
