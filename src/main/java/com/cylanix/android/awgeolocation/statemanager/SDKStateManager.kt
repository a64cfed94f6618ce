/*
 * Drives the SDK's startup and geolocation flow as a state machine. Callers push events into
 * sendEvent, and each event goes to a handler that checks the current state, moves to a new one
 * through transitionTo and may dispatch actions to the registered handlers. A locate request that
 * arrives before initialization finishes is held in ExperimentClientStartingWithBufferedRequest
 * and replayed when initialization completes. A feature flag decides whether a locate first goes
 * through a vendor-parameters step before CallLocateUser. An event that does not fit the current
 * state throws inside its handler, is caught in sendEvent and is reported as a log, leaving the
 * state unchanged.
 */
package com.cylanix.android.awgeolocation.statemanager

import androidx.annotation.VisibleForTesting
import com.cylanix.android.awgeolocation.featureflagging.FeatureFlag
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager
import com.cylanix.android.awgeolocation.featureflagging.toSessionlessGeolocationConfig
import com.cylanix.android.awgeolocation.logging.IAttributeProvider

/**
 * Holds the SDK state and also supplies logging attributes that expose the current state's name.
 */
internal class SDKStateManager(private val featureFlagManager: IFeatureFlagManager) :
  ISDKStateManager, IAttributeProvider {
  /**
   * Starts at Idle; within this class only transitionTo assigns it, and each handler reads it
   * before choosing the next state.
   */
  @VisibleForTesting
  internal var state: SDKStateManagerState = SDKStateManagerState.Idle
  /**
   * Receivers of both logs and actions, notified in registration order; a handler registered twice
   * receives every callback twice.
   */
  private val actionHandlers = mutableListOf<ISDKStateManagerActionHandler>()

  /**
   * Handlers added here get every later log and action, and nothing in this class removes them.
   */
  override fun register(actionHandler: ISDKStateManagerActionHandler) {
    actionHandlers.add(actionHandler)
  }

  override fun getCurrentState() = state

  /**
   * Forwards a named log with string properties to each registered handler; with no handlers
   * registered, nothing is recorded.
   */
  private fun log(name: String, properties: Map<String, String>) {
    actionHandlers.forEach { it.handleSDKStateManagerLog(name, properties) }
  }

  private fun callAction(action: SDKStateManagerAction) {
    actionHandlers.forEach { it.handleSDKStateManagerAction(action) }
  }

  /**
   * Reads the state's name at call time, so attribute consumers see whatever state is current at
   * that moment.
   */
  override fun getAttributes(): Map<String, Any?> = mapOf(Pair("sdkState", state.name))

  /**
   * The handler chosen by event type either transitions or throws
   * IllegalSDKStateManagerEventException. That exception is caught here, so an event that is
   * illegal for the current state becomes a log entry and leaves state as it was.
   */
  override fun sendEvent(event: SDKStateManagerEvent) {
    try {
      when (event) {
        is SDKStateManagerEvent.RequestInitializeAmplitude -> {
          handleRequestInitializeAmplitudeEvent(event)
        }
        is SDKStateManagerEvent.CompleteInitializeAmplitude -> {
          handleCompleteInitializeAmplitudeEvent(event)
        }
        is SDKStateManagerEvent.RequestLocateUserWithConfigSnapshot -> {
          handleRequestLocateUserWithConfigSnapshotEvent(event)
        }
        is SDKStateManagerEvent.SuccessGettingVendorParameters -> {
          handleSuccessGettingVendorParametersEvent(event)
        }
        is SDKStateManagerEvent.FailureGettingVendorParameters -> {
          handleFailureGettingVendorParametersEvent(event)
        }
        is SDKStateManagerEvent.InvalidateVendorParametersByConfigChange -> {
          handleInvalidateVendorParametersByConfigChange(event)
        }
        is SDKStateManagerEvent.InvalidateConfigByUserIDChange -> {
          handleInvalidateConfigByUserIDChange(event)
        }
      }
    } catch (exception: IllegalSDKStateManagerEventException) {
      handleIllegalStateManagerEventException(exception)
    }
  }

  /**
   * Logs the from/to pair before assigning, so a handler that calls getCurrentState while handling
   * this log still sees the old state. Re-entering the same kind of state, such as Geolocating to
   * Geolocating, is still logged as a transition.
   */
  @VisibleForTesting
  internal fun transitionTo(transitionState: SDKStateManagerState) {
    log(
      "Transitioned State",
      mapOf(
        Pair("fromState", state.toString()),
        Pair("toState", transitionState.toString())
      )
    )
    state = transitionState
  }

  /**
   * Accepted in any state with no check, so whatever is in progress, including a buffered request
   * or a snapshot, is replaced by ExperimentClientStarting.
   */
  private fun handleRequestInitializeAmplitudeEvent(
    event: SDKStateManagerEvent.RequestInitializeAmplitude
  ) {
    transitionTo(
      SDKStateManagerState.ExperimentClientStarting(
        event.config.environment,
        event.config.country
      )
    )
    // The state is set before initialization starts, so a CompleteInitializeAmplitude sent back
    // during this call finds ExperimentClientStarting rather than the previous state.
    featureFlagManager.initializeAmplitude(event.config)
  }

  /**
   * Reports a rejected event together with the state it arrived in; it is called from sendEvent's
   * catch and makes no transition.
   */
  @VisibleForTesting
  internal fun handleIllegalStateManagerEventException(e: IllegalSDKStateManagerEventException) {
    log(
      "IllegalSDKStateManagerEventException",
      mapOf(
        Pair("fromState", e.fromState.toString()),
        Pair("toEvent", e.event.toString())
      )
    )
  }

  private fun handleCompleteInitializeAmplitudeEvent(
    event: SDKStateManagerEvent.CompleteInitializeAmplitude
  ) {
    // Completion is legal only in the two starting states; the other four states reject it.
    when (state) {
      is SDKStateManagerState.Idle,
      is SDKStateManagerState.ExperimentClientReady,
      is SDKStateManagerState.Geolocating,
      is SDKStateManagerState.GettingVendorParameters -> {
        throw IllegalSDKStateManagerEventException(state, event)
      }

      is SDKStateManagerState.ExperimentClientStarting -> {
        transitionTo(
          SDKStateManagerState.ExperimentClientReady(
            event.config.environment,
            event.config.country
          )
        )
      }
      is SDKStateManagerState.ExperimentClientStartingWithBufferedRequest -> {
        // Replays the locate request held while the client was starting, using the config and flow
        // identifier captured when it was buffered. Both are read before transitionTo replaces
        // state, because the cast would fail afterwards.
        val geolocationConfig =
          (state as SDKStateManagerState.ExperimentClientStartingWithBufferedRequest)
            .configSnapshot
        val bufferedFlowIdentifier =
          (state as SDKStateManagerState.ExperimentClientStartingWithBufferedRequest)
            .flowIdentifierSnapshot
        // With the flag on, the buffered request first fetches vendor parameters, and
        // SuccessGettingVendorParameters later moves on to Geolocating. The user ID comes from the
        // completion event's session, falling back to "NO_ID" when there is no session, not from
        // the buffered state's userIdSnapshot.
        if (featureFlagManager.getFeatureFlagValue(FeatureFlag.VelveTecReplaceGetLicenseWithGetVendorDetails).asBoolean) {

          transitionTo(
            SDKStateManagerState.GettingVendorParameters(
              geolocationConfig.environment,
              geolocationConfig,
              bufferedFlowIdentifier,
              event.config.session?.userId ?: "NO_ID"
            )
          )
          callAction(
            SDKStateManagerAction.CallVendorParameters(
              geolocationConfig,
              bufferedFlowIdentifier,
              event.config.session?.userId ?: "NO_ID"
            )
          )
        } else {
          // With the flag off, geolocation starts at once from the buffered snapshot.
          transitionTo(
            SDKStateManagerState.Geolocating(
              geolocationConfig.environment,
              geolocationConfig,
              bufferedFlowIdentifier,
              event.config.session?.userId ?: "NO_ID"
            )
          )
          callAction(
            SDKStateManagerAction.CallLocateUser(
              geolocationConfig,
              bufferedFlowIdentifier
            )
          )
        }
      }
    }
  }

  /**
   * Only GettingVendorParameters accepts a failure. The flow drops back to ExperimentClientReady
   * with the event's environment and country, and the pending locate is discarded without a
   * CallLocateUser.
   */
  private fun handleFailureGettingVendorParametersEvent(
    event: SDKStateManagerEvent.FailureGettingVendorParameters
  ) {
    when (state) {
      is SDKStateManagerState.Idle,
      is SDKStateManagerState.ExperimentClientReady,
      is SDKStateManagerState.ExperimentClientStarting,
      is SDKStateManagerState.ExperimentClientStartingWithBufferedRequest,
      is SDKStateManagerState.Geolocating -> {
        throw IllegalSDKStateManagerEventException(state, event)
      }
      is SDKStateManagerState.GettingVendorParameters -> {
        transitionTo(
          SDKStateManagerState.ExperimentClientReady(
            event.config.environment,
            event.config.country
          )
        )
      }
    }
  }

  /**
   * Cancels an in-flight vendor-parameters fetch or geolocation by returning to
   * ExperimentClientReady. No action is sent, and the environment and country come from the stored
   * snapshot rather than from the event.
   */
  private fun handleInvalidateVendorParametersByConfigChange(
    event: SDKStateManagerEvent.InvalidateVendorParametersByConfigChange
  ) {
    when (state) {
      is SDKStateManagerState.Idle,
      is SDKStateManagerState.ExperimentClientReady,
      is SDKStateManagerState.ExperimentClientStarting,
      is SDKStateManagerState.ExperimentClientStartingWithBufferedRequest -> {
        throw IllegalSDKStateManagerEventException(state, event)
      }
      is SDKStateManagerState.GettingVendorParameters -> {
          transitionTo(
            SDKStateManagerState.ExperimentClientReady(
              (state as SDKStateManagerState.GettingVendorParameters).environment,
              (state as SDKStateManagerState.GettingVendorParameters).configSnapshot.country
            )
          )
      }
      is SDKStateManagerState.Geolocating -> {
        transitionTo(
          SDKStateManagerState.ExperimentClientReady(
            (state as SDKStateManagerState.Geolocating).environment,
            (state as SDKStateManagerState.Geolocating).configSnapshot.country
          )
        )
      }
    }
  }

  /**
   * A user ID change discards pending work: a buffered request is dropped while initialization
   * continues, and an in-flight fetch or geolocation returns to ExperimentClientReady.
   */
  private fun handleInvalidateConfigByUserIDChange(
    event: SDKStateManagerEvent.InvalidateConfigByUserIDChange
  ) {
    when (state) {
      is SDKStateManagerState.Idle,
      is SDKStateManagerState.ExperimentClientReady,
      is SDKStateManagerState.ExperimentClientStarting -> {
        throw IllegalSDKStateManagerEventException(state, event)
      }
      is SDKStateManagerState.ExperimentClientStartingWithBufferedRequest -> {
        // Stays in the starting phase but forgets the buffered request, so a later
        // CompleteInitializeAmplitude only moves to ExperimentClientReady.
        transitionTo(
          SDKStateManagerState.ExperimentClientStarting(
            event.config.environment,
            event.config.country
          )
        )
      }
      is SDKStateManagerState.GettingVendorParameters -> {
        transitionTo(
          SDKStateManagerState.ExperimentClientReady(
            (state as SDKStateManagerState.GettingVendorParameters).environment,
            (state as SDKStateManagerState.GettingVendorParameters).configSnapshot.country
          )
        )
      }
      is SDKStateManagerState.Geolocating -> {
        transitionTo(
          SDKStateManagerState.ExperimentClientReady(
            (state as SDKStateManagerState.Geolocating).environment,
            (state as SDKStateManagerState.Geolocating).configSnapshot.country
          )
        )
      }
    }
  }

  /**
   * Routing depends on the state: Idle rejects the request, the starting states buffer it, Ready
   * starts it, and the busy states replace the running snapshot with this newest request.
   */
  private fun handleRequestLocateUserWithConfigSnapshotEvent(
    event: SDKStateManagerEvent.RequestLocateUserWithConfigSnapshot
  ) {
    when (state) {
      is SDKStateManagerState.Idle -> {
        throw IllegalSDKStateManagerEventException(state, event)
      }
      is SDKStateManagerState.ExperimentClientStarting,
      is SDKStateManagerState.ExperimentClientStartingWithBufferedRequest -> {
        // A forced request clears the location cache right away, even though the locate itself is
        // only buffered.
        if (event.flowIdentifier.force) {
          callAction(SDKStateManagerAction.ClearLocationCache(event.config))
        }
        // Only the latest request is kept, so a second request while buffering overwrites the
        // first snapshot.
        transitionTo(
          SDKStateManagerState.ExperimentClientStartingWithBufferedRequest(
            event.config.environment,
            event.config.toSessionlessGeolocationConfig(),
            event.flowIdentifier,
            event.config.session?.userId ?: "NO_ID"
          )
        )
      }
      is SDKStateManagerState.ExperimentClientReady -> {
        // Example: for a forced request in ExperimentClientReady, the flag on sends only
        // CallVendorParameters with no ClearLocationCache, while the flag off sends
        // ClearLocationCache and then CallLocateUser.
        if (featureFlagManager.getFeatureFlagValue(FeatureFlag.VelveTecReplaceGetLicenseWithGetVendorDetails).asBoolean) {

          transitionTo(
            SDKStateManagerState.GettingVendorParameters(
              event.config.environment,
              event.config.toSessionlessGeolocationConfig(),
              event.flowIdentifier,
              event.config.session?.userId ?: "NO_ID"
            )
          )
          callAction(
            SDKStateManagerAction.CallVendorParameters(
              event.config.toSessionlessGeolocationConfig(),
              event.flowIdentifier,
              event.config.session?.userId ?: "NO_ID"
            )
          )
        } else {
          if (event.flowIdentifier.force) {
            callAction(SDKStateManagerAction.ClearLocationCache(event.config))
          }
          transitionTo(
            SDKStateManagerState.Geolocating(
              event.config.environment,
              event.config.toSessionlessGeolocationConfig(),
              event.flowIdentifier,
              event.config.session?.userId ?: "NO_ID"
            )
          )
          callAction(
            SDKStateManagerAction.CallLocateUser(
              event.config.toSessionlessGeolocationConfig(),
              event.flowIdentifier
            )
          )
        }
      }
      is SDKStateManagerState.Geolocating -> {
        // A new request while geolocating restarts the locate with the new snapshot and sends
        // another CallLocateUser.
        if (event.flowIdentifier.force) {
          callAction(SDKStateManagerAction.ClearLocationCache(event.config))
        }
        transitionTo(
          SDKStateManagerState.Geolocating(
            event.config.environment,
            event.config.toSessionlessGeolocationConfig(),
            event.flowIdentifier,
            event.config.session?.userId ?: "NO_ID"
          )
        )
        callAction(
          SDKStateManagerAction.CallLocateUser(
            event.config.toSessionlessGeolocationConfig(),
            event.flowIdentifier
          )
        )
      }
      is SDKStateManagerState.GettingVendorParameters -> {
        // Replaces the snapshot but sends no new CallVendorParameters. When
        // SuccessGettingVendorParameters arrives, it locates with this newest config, flow
        // identifier and user ID.
        transitionTo(
          SDKStateManagerState.GettingVendorParameters(
            event.config.environment,
            event.config.toSessionlessGeolocationConfig(),
            event.flowIdentifier,
            event.config.session?.userId ?: "NO_ID"
          )
        )
      }
    }
  }

  /**
   * A successful vendor-parameters fetch continues the flow stored in GettingVendorParameters;
   * every other state rejects it.
   */
  private fun handleSuccessGettingVendorParametersEvent(
    event: SDKStateManagerEvent.SuccessGettingVendorParameters
  ) {
    when (state) {
      is SDKStateManagerState.Idle,
      is SDKStateManagerState.ExperimentClientReady,
      is SDKStateManagerState.ExperimentClientStarting,
      is SDKStateManagerState.ExperimentClientStartingWithBufferedRequest,
      is SDKStateManagerState.Geolocating -> {
        throw IllegalSDKStateManagerEventException(state, event)
      }
      is SDKStateManagerState.GettingVendorParameters -> {
        // The three snapshot values are read before transitionTo replaces state, because the casts
        // would fail afterwards.
        val geolocationConfig =
          (state as SDKStateManagerState.GettingVendorParameters).configSnapshot
        val bufferedFlowIdentifier =
          (state as SDKStateManagerState.GettingVendorParameters).flowIdentifierSnapshot
        val userId = (state as SDKStateManagerState.GettingVendorParameters).userIdSnapshot

        // Full trace with the flag on: Idle, then RequestInitializeAmplitude to
        // ExperimentClientStarting, then a request to the buffered state, then completion to
        // GettingVendorParameters with CallVendorParameters, then this success to Geolocating with
        // CallLocateUser.
        transitionTo(
          SDKStateManagerState.Geolocating(
            geolocationConfig.environment,
            geolocationConfig,
            bufferedFlowIdentifier,
            userId
          )
        )
        callAction(
          SDKStateManagerAction.CallLocateUser(
            geolocationConfig,
            bufferedFlowIdentifier
          )
        )
      }
    }
  }
}
