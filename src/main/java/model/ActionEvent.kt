package model

/**
 * A RUM action event; date is when it happened (ms since the epoch).
 */
class ActionEvent(val date: Long)
