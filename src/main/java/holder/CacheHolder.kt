package holder

import app.dallario.EvreRenSessionOwner

/**
 * Holds the bot-protection session owner that a request waits on (CacheAwaitContinuation reads
 * [cache]); null where the holder plays another role.
 */
interface CacheHolder {
    val cache: EvreRenSessionOwner?
}
