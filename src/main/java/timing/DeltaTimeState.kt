/*
 * Holds a nullable Long state flow that starts as null and that callers can read or set.
 */
package timing

import app.session5.SessionLogger
import kotlinx.coroutines.flow.MutableStateFlow

internal class DeltaTimeState(
    private val calculateDeltaTUseCase: SessionLogger
) {

    val deltaT: MutableStateFlow<Long?> = MutableStateFlow(null)

}
