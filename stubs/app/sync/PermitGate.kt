// Stand-ins for kotlinx.coroutines' Semaphore and its implementation under renamed names (app.sync.PermitGate,
// PermitGateImpl; app.media.decode.LockedFetcher limits parallel decodes with one): hand on to the served Semaphore.
package app.sync

import kotlinx.coroutines.sync.Semaphore

typealias PermitGate = Semaphore

class PermitGateImpl(permits: Int) : Semaphore by Semaphore(permits)
