package app.event

import app.dallario.EvreRenSessionOwner

/**
 * The bot-protection SDK's core as the app registers it in CoreIoC (named ICorePx by its
 * callers); [cache] is the session owner that the header interceptor asks for request headers.
 */
interface EvreRenPort {
    val cache: EvreRenSessionOwner
}
