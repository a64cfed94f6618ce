package app.prove.transport

import app.prove.network.RequestedNetwork
import app.prove.session.CellularSession

/** A session whose connections open through the network's own socket factory. */
class ModernSession(val network: RequestedNetwork) : CellularSession {
    var options: Any? = null

    override fun configure(options: Any?) {
        this.options = options
    }
}
