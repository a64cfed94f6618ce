package holder

/**
 * Holds one instance of T, built on the first getInstance call from the five arguments it is
 * given; later calls return that same instance whatever their arguments.
 */
class SingletonHolder<T>(creator: (String, lobby.CredentialsRepository, android.content.res.Resources, String, android.content.Context) -> T) {
    private var creator: ((String, lobby.CredentialsRepository, android.content.res.Resources, String, android.content.Context) -> T)? = creator

    /** The instance, or null before the first getInstance call. */
    @Volatile
    var instance: T? = null
        private set

    fun getInstance(
        baseUrl: String,
        credentialsRepository: lobby.CredentialsRepository,
        resources: android.content.res.Resources,
        defaultState: String,
        context: android.content.Context
    ): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!.invoke(baseUrl, credentialsRepository, resources, defaultState, context).also {
                instance = it
                creator = null
            }
        }
    }
}
