package timing

import app.session5.SessionLogger
import kotlinx.coroutines.flow.MutableStateFlow as StateHolder
import sx.StateHolders

internal class DeltaTimeState(
    private val calculateDeltaTUseCase: SessionLogger
) {

    /**
     * Starts as null until a value is set.
     */
    val deltaT: StateHolder<Long?> = StateHolders.create(null)

}
