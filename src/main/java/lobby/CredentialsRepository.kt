package lobby

/**
 * The logged-in player's credentials as the lobby reads them (the rewards machine asks with the
 * player key). The app's session store implements it.
 */
interface CredentialsRepository {
    fun getPlayerKey(): String
}
