package app.authconfig

/** Carrier-authentication settings: how long to wait for the network, and the session's options. */
class AuthConfig(
    val timeoutMs: Int,
    val sessionOptions: Any? = null,
)
