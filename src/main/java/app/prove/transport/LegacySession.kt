package app.prove.transport

import app.prove.network.RequestedNetwork
import app.prove.session.CellularSession

/** A session that binds the process to the network while it runs (older platforms). */
class LegacySession(val network: RequestedNetwork, val kind: Int) : CellularSession {
    var options: Any? = null

    override fun configure(options: Any?) {
        this.options = options
    }
}
