/*
 * Models the states of an SDK state manager as a sealed set of values, so a `when` over them must
 * cover every case. Three states hold a request snapshot: environment, config, flow identifier and
 * user id, captured when the state is built. The two other experiment-client states hold only an
 * environment and a country. Each state gives a fixed name and a toString for log text.
 */
package com.cylanix.android.awgeolocation.statemanager

import com.cylanix.android.awgeolocation.api.Country
import com.cylanix.android.awgeolocation.api.Environment
import com.cylanix.android.awgeolocation.featureflagging.SessionlessGeolocationConfig
import com.cylanix.android.awgeolocation.logging.FlowIdentifier

sealed class SDKStateManagerState {
    /**
     * Each subclass sets this to a constant, so it names the kind of state without showing its
     * data, unlike toString.
     */
    abstract val name: String

    /**
     * Idle holds no data, so one shared object serves every use.
     */
    object Idle : SDKStateManagerState() {
        override val name: String = "Idle"

        override fun toString(): String = "Idle"
    }

    data class GettingVendorParameters(
        val environment: Environment,
        val configSnapshot: SessionlessGeolocationConfig,
        val flowIdentifierSnapshot: FlowIdentifier,
        val userIdSnapshot: String
    ) : SDKStateManagerState() {
        override val name: String = "GettingVendorParameters"

        /**
         * The environment in this text comes from configSnapshot, not from the environment
         * property; reason and force come from the flow identifier snapshot.
         */
        override fun toString(): String =
            "GettingVendorParameters: env:=${configSnapshot.environment.environmentName} " +
                    "reason=${flowIdentifierSnapshot.reason}, force=${flowIdentifierSnapshot.force}"
    }

    data class Geolocating(
        val environment: Environment,
        val configSnapshot: SessionlessGeolocationConfig,
        val flowIdentifierSnapshot: FlowIdentifier,
        val userIdSnapshot: String
    ) : SDKStateManagerState() {
        override val name: String = "Geolocating"

        override fun toString(): String =
            "Geolocating: env:=${configSnapshot.environment.environmentName} reason=${flowIdentifierSnapshot.reason}, force=${flowIdentifierSnapshot.force}"
    }

    data class ExperimentClientStarting(
        val environment: Environment,
        val country: Country
    ) : SDKStateManagerState() {
        override val name: String = "ExperimentClientStarting"

        override fun toString(): String = "ExperimentClientStarting: env=${environment.environmentName}"
    }

    /**
     * Has the same four fields as GettingVendorParameters, so a snapshot can pass between the two
     * states field by field.
     */
    data class ExperimentClientStartingWithBufferedRequest(
        val environment: Environment,
        val configSnapshot: SessionlessGeolocationConfig,
        val flowIdentifierSnapshot: FlowIdentifier,
        val userIdSnapshot: String
    ) : SDKStateManagerState() {
        override val name: String = "ExperimentClientStartingWithBufferedRequest"

        override fun toString(): String =
            "ExperimentClientStartingWithBufferedRequest: env:=${configSnapshot.environment.environmentName} " +
                    "reason=${flowIdentifierSnapshot.reason}, force=${flowIdentifierSnapshot.force}"
    }

    /**
     * Has the same fields as ExperimentClientStarting; as a data class, two instances with equal
     * environment and country compare equal.
     */
    data class ExperimentClientReady(
        val environment: Environment,
        val country: Country
    ) : SDKStateManagerState() {
        override val name: String = "ExperimentClientReady"

        override fun toString(): String = "ExperimentClientReady: env=${environment.environmentName}"
    }
}
