package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * Represents an event to signify that the device's geolocation should be marked as invalid.
 *
 * @property licenseName The name of the license that is present (if any at all) that is to be
 * invalidated.
 * @property flowIdentifier The [FlowIdentifier] that is to be associated with the flow.
 */
data class InvalidateCurrentGeolocation(val licenseName: String?,
                                        override val flowIdentifier: FlowIdentifier) : IFlowAwareEvent
