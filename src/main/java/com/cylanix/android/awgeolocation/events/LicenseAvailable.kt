package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * An event representing that a license has been acquired.
 *
 * @property license The actual license text / data
 * @property region The name of the region [license] is needed to support
 * @property productArea The [ProductArea] that is associated with this license.
 * @property flowIdentifier The [FlowIdentifier] with which this [IFlowAwareEvent] is associated.
 *
 */
data class LicenseAvailable(val license: String,
                            val region: String,
                            val productArea: ProductArea,
                            override val flowIdentifier: FlowIdentifier) : IFlowAwareEvent
