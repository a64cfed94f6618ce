package com.cylanix.android.awgeolocation.statemanager

import com.cylanix.android.awgeolocation.config.GeolocationConfig
import com.cylanix.android.awgeolocation.logging.FlowIdentifier

/**
 * A sealed class representing events within the Geolocation SDK's Finite State Machine (FSM).
 *
 * These events are sent to the FSM to request new actions from the rest of the SDK.
 */
sealed class SDKStateManagerEvent {

    /**
     * Contains a snapshot of the [GeolocationConfig] at the time when this event was fired.
     */
    abstract val config: GeolocationConfig

    /**
     * An event which signals the FSM to attempt to initialize the Amplitude SDK.
     *
     * @property config The [GeolocationConfig] at the snapshot when this event is initiated.
     */
    data class RequestInitializeAmplitude(override val config: GeolocationConfig) : SDKStateManagerEvent()

    /**
     * An event which signals the FSM to begin the process of getting geolocation results
     * using the [GeolocationConfig] provided to this event.
     *
     * @property config The [GeolocationConfig] at the snapshot when this event is initiated.
     * @property flowIdentifier A unique [FlowIdentifier] at the snapshot when this event is initiated.
     */
    data class RequestLocateUserWithConfigSnapshot(
        override val config: GeolocationConfig,
        val flowIdentifier: FlowIdentifier
    ) : SDKStateManagerEvent()

    /**
     * A [SDKStateManagerEvent] which signals the FSM that the Amplitude SDK initialization is complete.
     *
     * @property config The [GeolocationConfig] at the snapshot when this event is initiated.
     */
    data class CompleteInitializeAmplitude(override val config: GeolocationConfig) : SDKStateManagerEvent()

    /**
     * A [SDKStateManagerEvent] which signals the FSM that the config has been invalidated
     * by a change of user ID.
     *
     * @property config The [GeolocationConfig] at the snapshot when this event is initiated.
     */
    data class InvalidateConfigByUserIDChange(override val config: GeolocationConfig) : SDKStateManagerEvent()

    /**
     * An event which signals the FSM to invalidate any previously stored
     * vendor geolocation parameters based on a change in config.
     *
     * @property config The [GeolocationConfig] at the snapshot when this event is initiated.
     */
    data class InvalidateVendorParametersByConfigChange(override val config: GeolocationConfig) : SDKStateManagerEvent()

    /**
     * An event which signals to the FSM that the vendor parameters were obtained successfully.
     *
     * @property config The [GeolocationConfig] at the snapshot when this event is initiated.
     * @property flowIdentifier A unique [FlowIdentifier] at the snapshot when this event is initiated.
     */
    data class SuccessGettingVendorParameters(
        override val config: GeolocationConfig,
        val flowIdentifier: FlowIdentifier
    ) : SDKStateManagerEvent()

    /**
     * An event which signals to the FSM that getting the vendor parameters failed.
     *
     * @property config The [GeolocationConfig] at the snapshot when this event is initiated.
     * @property flowIdentifier A unique [FlowIdentifier] at the snapshot when this event is initiated.
     */
    data class FailureGettingVendorParameters(
        override val config: GeolocationConfig,
        val flowIdentifier: FlowIdentifier
    ) : SDKStateManagerEvent()
}
