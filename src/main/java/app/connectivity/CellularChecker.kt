package app.connectivity

import app.prove.transport.ConnectionVerifier

/** Verifies that a carrier session goes out over the cellular network. */
interface CellularChecker : ConnectionVerifier
