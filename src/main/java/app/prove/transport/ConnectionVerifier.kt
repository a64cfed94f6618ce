package app.prove.transport

import app.prove.session.CellularSession

/** Checks that a session really goes out over its network. */
interface ConnectionVerifier {
    fun verify(session: CellularSession): Boolean
}
