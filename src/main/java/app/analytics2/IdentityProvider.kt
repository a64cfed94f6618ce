package app.analytics2

/**
 * Holds the analytics identity (user id, device id, user properties) and tells its listeners
 * when it changes.
 */
interface IdentityProvider {

    fun getIdentity(): Identity

    fun setIdentity(identity: Identity)

    fun addIdentityListener(listener: (Identity) -> Unit)

    fun removeIdentityListener(listener: (Identity) -> Unit)
}
