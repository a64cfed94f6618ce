/*
 * Requests vendor parameters from the API client and reacts to the outcome delivered on the event
 * bus. getVendorParameters stores the request in a field that both response handlers read later,
 * so it must run before any response arrives. The failure path logs, notifies any registered
 * callback, signals the state manager, then either posts an auth failure event or, on a connection
 * error, calls getVendorParameters again. The success path accepts only a VELVETEC primary vendor,
 * stores its license data and signals the state manager.
 */
package com.cylanix.android.awgeolocation.usecases

import com.cylanix.android.awgeolocation.api.IGeolocationApiNetworkClient
import com.cylanix.android.awgeolocation.api.InvalidVendorParametersException
import com.cylanix.android.awgeolocation.api.VendorParametersFetchData
import com.cylanix.android.awgeolocation.callbackdata.GeolocationError
import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.config.SupportedVendor
import com.cylanix.android.awgeolocation.docs.VelveTecVendorDoc
import com.cylanix.android.awgeolocation.docs.VendorParametersDoc
import com.cylanix.android.awgeolocation.events.ClientAuthGeoFailure
import com.cylanix.android.awgeolocation.events.GeolocationAPIError
import com.cylanix.android.awgeolocation.events.RequestVendorParameters
import com.cylanix.android.awgeolocation.events.UserAuthGeoFailure
import com.cylanix.android.awgeolocation.logging.ErrorEvent
import com.cylanix.android.awgeolocation.logging.ILogHandler
import com.cylanix.android.awgeolocation.retrofit.OnFailedResponse
import com.cylanix.android.awgeolocation.retrofit.OnSuccessfulResponse
import com.cylanix.android.awgeolocation.statemanager.ISDKStateManager
import com.cylanix.android.awgeolocation.statemanager.SDKStateManagerEvent
import com.cylanix.android.awgeolocation.store.ICallbackStore
import com.cylanix.android.awgeolocation.store.ILicenseStore
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatus

import app.eventbus2.EventBusKeyed
import app.eventbus2.Subscribe

import java.util.Locale

/**
 * Fetches vendor parameters. On failure it logs, notifies the callback, signals the state manager,
 * then routes auth failures or retries. On success it stores the VelveTec license.
 */
class VendorSwitchboardUseCase(
    private val apiClient: IGeolocationApiNetworkClient,
    private val bus: EventBusKeyed,
    private val callbackStore: ICallbackStore,
    private val logHandler: ILogHandler,
    private val sdkStateManager: ISDKStateManager,
    private val licenseStore: ILicenseStore
) {
    init {
        // Registering here lets the bus deliver responses to the @Subscribe handlers as soon as
        // the instance exists.
        bus.register(this)
    }

    /**
     * Holds the latest request; its config (and on retry its userId) is read by both handlers, and
     * reading it before the first assignment throws.
     */
    private lateinit var requestVendorParameters: RequestVendorParameters

    // *******************************************************************************
    // Subscription
    // *******************************************************************************

    /**
     * Request the `VendorParameterFetch`
     */
    fun getVendorParameters(
        requestVendorParameters: RequestVendorParameters
    ) {
        // Overwritten on every call, including retries, so handlers always see the most recent
        // request.
        this.requestVendorParameters = requestVendorParameters
        // Returns nothing; the outcome reaches the two subscribed handlers below. Every
        // SupportedVendor value is offered.
        apiClient.getVendorParameters(
            supportedVendors = SupportedVendor.values().toSet(),
            region = requestVendorParameters.region,
            product = requestVendorParameters.productArea,
            flowIdentifier = requestVendorParameters.flowIdentifier
        )
    }

    @Subscribe(genericClass = VendorParametersDoc::class)
    fun onFailedGettingVendorParameters(
        event: OnFailedResponse<VendorParametersDoc>
    ) {
        // Region and product are taken from the tag of this response rather than from the stored
        // request; the tag must be a VendorParametersFetchData or the cast throws.
        val fetchData = event.requestTag as VendorParametersFetchData

        val region = fetchData.region
        val productArea = ProductArea.fromCode(fetchData.product)

        val apiError = GeolocationAPIError(
            code = event.httpErrorCode,
            authStatus = event.authStatus,
            error = event.errorBody,
            exception = event.exception
        )

        // Only the log event type differs between invalid parameters and other failures; the
        // remaining steps run the same way for both.
        if (event.exception is InvalidVendorParametersException) {
            logHandler.log(
                ErrorEvent.INVALID_VENDOR_PARAMETERS,
                event.requestFlowIdentifier,
                apiError,
                fetchData
            )
        } else {
            logHandler.log(
                ErrorEvent.RETRIEVE_VENDOR_PARAMETERS,
                event.requestFlowIdentifier,
                apiError,
                fetchData
            )
        }

        // Skipped when no callback is registered.
        callbackStore.callback?.let {
            it.locationFailureWithFlowIdentifier(
                region = region,
                product = productArea.code,
                error = GeolocationError.Api(apiError),
                flowIdentifier = event.requestFlowIdentifier
            )
        }

        // Sent for every failure, before any auth event or retry is posted.
        sdkStateManager.sendEvent(
            SDKStateManagerEvent.FailureGettingVendorParameters(
                requestVendorParameters.config.toGeolocationConfig(),
                flowIdentifier = event.requestFlowIdentifier
            )
        )

        // Auth statuses are checked first, so a connection error is retried only when neither
        // token is reported invalid.
        if (event.authStatus == GeoUtilsAuthStatus.USER_TOKEN_INVALID) {
            bus.post(UserAuthGeoFailure(event.requestFlowIdentifier))
        } else if (event.authStatus == GeoUtilsAuthStatus.CLIENT_TOKEN_INVALID) {
            bus.post(ClientAuthGeoFailure(event.requestFlowIdentifier))
        } else if (event.isConnectionException()) {
            /*
            If there's a request for it in the brain already, don't request again. This is how we retry
            getVendorParameters in a loop until it works
             */
            if (bus.getStickyEvent(RequestVendorParameters::class.java) == null) {
                // Each connection failure leads back here, so the request repeats until a response
                // other than a connection error arrives, unless a RequestVendorParameters sticky
                // event is present; the new request keeps config and userId but takes this
                // response's flow identifier.
                getVendorParameters(
                    RequestVendorParameters(
                        region = region,
                        productArea = productArea,
                        config = requestVendorParameters.config,
                        userId = requestVendorParameters.userId,
                        flowIdentifier = event.requestFlowIdentifier
                    )
                )
            }
        }
    }

    private fun handleVelveTecLicenseSuccess(vendorParametersDoc: OnSuccessfulResponse<VendorParametersDoc>) {
        // Uppercased with Locale.ROOT so the device locale cannot change the mapping, and before
        // the license doc is built so it receives the uppercased region.
        vendorParametersDoc.body.region = vendorParametersDoc.body.region.uppercase(Locale.ROOT)
        // Expects the vendors map to hold a VelveTecVendorDoc under the primary vendor key; a
        // missing entry or another type makes the cast throw.
        val velveTecVendorDoc =
            vendorParametersDoc.body.vendors[vendorParametersDoc.body.primaryVendor] as VelveTecVendorDoc
        val licenseDoc = velveTecVendorDoc.asLicenseDoc(vendorParametersDoc.body)

        licenseStore.storeLicenseData(licenseDoc)
        // Sent only after the license data has been stored.
        sdkStateManager.sendEvent(
            SDKStateManagerEvent.SuccessGettingVendorParameters(
                requestVendorParameters.config.toGeolocationConfig(),
                flowIdentifier = vendorParametersDoc.requestFlowIdentifier
            )
        )
    }

    @Subscribe(genericClass = VendorParametersDoc::class)
    fun onSuccessGettingVendorParameters(
        event: OnSuccessfulResponse<VendorParametersDoc>
    ) {
        // A blank primary vendor such as "  " or an empty vendors map ends handling with no
        // license stored and no state manager event.
        if (event.body.primaryVendor.isBlank() ||
            event.body.vendors.isEmpty()
        ) {
            return
        }
        // Case-sensitive match; any other primary vendor is ignored with nothing stored or
        // signalled.
        if (event.body.primaryVendor == "VELVETEC") {
            handleVelveTecLicenseSuccess(event)
        } else {
            return
        }
    }
}
