/*
 * Wraps a SessionLogger2 so it can be passed around as one holder.
 */
package session

import app.session5.SessionLogger2

class LogEventHolder(val logEventUseCase: SessionLogger2)
