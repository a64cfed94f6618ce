package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.docs.VelveTecLocationDoc
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/** Event when an eligible JWT has been received, carrying its geolocation doc. */
data class EligibleJWTReceived(
    val geolocationDoc: VelveTecLocationDoc,
    override val flowIdentifier: FlowIdentifier
): IFlowAwareEvent
