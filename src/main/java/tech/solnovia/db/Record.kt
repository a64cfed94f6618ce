package tech.solnovia.db

import tech.solnovia.getCurrentTimestamp

/**
 * A stored signal row: when it was taken and its local row id once stored.
 */
abstract class Record {
    var timestamp: Long = getCurrentTimestamp()
    var id: Long? = null
}
