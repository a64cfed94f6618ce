package app.session5

import java.util.Date

/**
 * CurrentTimeSupplier is a function that provides the current date and time. It's implemented as an object with a
 * no-argument invoke operator so it can be used as a `() -> Date`.
 */
internal object CurrentTimeSupplier : () -> Date {

    /**
     * A new Date is created on each call, so every caller gets the time of its own call.
     */
    override fun invoke(): Date {
        return Date()
    }
}
