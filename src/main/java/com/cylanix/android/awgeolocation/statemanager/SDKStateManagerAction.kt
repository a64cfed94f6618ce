package com.cylanix.android.awgeolocation.statemanager

import com.cylanix.android.awgeolocation.config.GeolocationConfig
import com.cylanix.android.awgeolocation.featureflagging.SessionlessGeolocationConfig
import com.cylanix.android.awgeolocation.logging.FlowIdentifier

/**
 * A sealed class representing actions produced within the Geolocation SDK's Finite State Machine (FSM).
 *
 * These actions are emitted by the FSM to deliver new instructions to the rest of the SDK.
 */
sealed class SDKStateManagerAction {
    /**
     * An action committed by the FSM which requires geolocation vendor parameters to be
     * fetched before proceeding to fetch geolocation results.
     *
     * @property config The [SessionlessGeolocationConfig] at the snapshot when this action is initiated.
     * @property flowIdentifier A unique [FlowIdentifier] at the snapshot when this action is initiated.
     * @property userId A unique ID of the User at the snapshot when this action is initiated.
     */
    internal data class CallVendorParameters(
        val config: SessionlessGeolocationConfig,
        val flowIdentifier: FlowIdentifier,
        val userId: String
    ) : SDKStateManagerAction()

    /**
     * An action committed by the FSM which requires geolocation results to be fetched.
     *
     * @property config The [SessionlessGeolocationConfig] at the snapshot when this action is initiated.
     * @property flowIdentifier A unique [FlowIdentifier] at the snapshot when this action is initiated.
     */
    internal data class CallLocateUser(
        val config: SessionlessGeolocationConfig,
        val flowIdentifier: FlowIdentifier
    ) : SDKStateManagerAction()

    /**
     * An action committed by the FSM which requires previously cached location data to be cleared.
     *
     * @property config The [GeolocationConfig] at the snapshot when this action is initiated.
     */
    internal data class ClearLocationCache(
        val config: GeolocationConfig
    ) : SDKStateManagerAction()
}
