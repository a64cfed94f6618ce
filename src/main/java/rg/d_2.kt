package rg

/** The trace configuration under its shrunk name: endpoint, span event mapper, network info. */
data class d_2(val customEndpointUrl: String, val eventMapper: Any, val networkInfoEnabled: Boolean)
