package flows

import events.Event2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * The app events that name a vendor (a vendorTag), the ones the web shell forwards to its
 * analytics vendors. [kind] is the merged lambda's case; 1 is this filter.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FlowHolder(events: Flow<Event2>, kind: Int): Flow<Event2> =
    events.filter { it.vendorTag != null }
