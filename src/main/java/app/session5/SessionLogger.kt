package app.session5

import app.links.DateFormatter
import java.util.Date

/**
 * SessionLogger holds a date formatter, a supplier of the current time and the use case for logging events.
 *
 * @property dateFormatter The formatter used to format dates.
 * @property logEventUseCase The use case for logging events.
 */
internal class SessionLogger(
    private val dateFormatter: DateFormatter,
    private val logEventUseCase: LogEventUseCase
) {

    /**
     * Typed as a function, so any () -> Date can stand in for the system clock here.
     */
    private val now: () -> Date = CurrentTimeSupplier

}
