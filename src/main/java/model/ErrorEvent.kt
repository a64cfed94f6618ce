package model

/**
 * A RUM error event; date is when it happened (ms since the epoch).
 */
class ErrorEvent(val date: Long, val error: Error) {

    /** The error itself; isCrash marks an error that ended the app. */
    class Error(val message: String, val isCrash: Boolean?)
}
