package timing

import app.session5.SessionLogger
import sx.StateHolder
import sx.StateHolders

class DeltaTimeState(
    private val calculateDeltaTUseCase: SessionLogger
) {

    /**
     * Starts as null until a value is set.
     */
    val deltaT: StateHolder<Long?> = StateHolders.create(null)

}
