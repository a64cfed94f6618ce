package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.docs.VelveTecLocationDoc
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * An event representing that a JWT has been received from VelveTec, but the parsed
 * [geolocationDoc] shows that the user is ineligible (denied access to this region).
 *
 * @param geolocationDoc The [VelveTecLocationDoc] representation of the received JWT
 * @param flowIdentifier The [FlowIdentifier] by which the ineligible geolocation check is
 * associated with.
 *
 */
data class IneligibleJWTReceived(val geolocationDoc: VelveTecLocationDoc,
                                 override val flowIdentifier: FlowIdentifier) : IFlowAwareEvent
