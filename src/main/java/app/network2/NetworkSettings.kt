package app.network2

import app.bridge2.ObjectProvider

/** The network defaults the lobby client is built with: the bot-protection interceptor's provider. */
object NetworkSettings {
    @JvmField
    val defaults = ObjectProvider(6)
}
