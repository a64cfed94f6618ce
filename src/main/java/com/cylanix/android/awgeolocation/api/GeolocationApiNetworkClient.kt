/*
 * Starts two asynchronous requests through Retrofit-created service interfaces and returns
 * nothing, so results only reach the rest of the app through the callbacks and the event bus.
 * Connection info goes through a plain callback that always uses the IP-changed flow identifier.
 * Vendor parameters go through a retrying callback that carries a copy of the request arguments.
 * Each method posts a log event right after enqueueing.
 */
package com.cylanix.android.awgeolocation.api

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.config.SupportedVendor
import com.cylanix.android.awgeolocation.docs.ConnectionInfoDoc
import com.cylanix.android.awgeolocation.docs.VendorParametersDoc
import com.cylanix.android.awgeolocation.events.LogEvent
import com.cylanix.android.awgeolocation.velvetec.LocationReason
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.retrofit.IConnectionInfoApiClient
import com.cylanix.android.awgeolocation.retrofit.IGeoLocationApiClient
import com.cylanix.android.awgeolocation.retrofit.PlainAPICallback
import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatusChecker
import app.eventbus2.EventBusBase

class GeolocationApiNetworkClient(
        private val bus: EventBusBase,
        private val retrofit: RetrofitWrapper
) : IGeolocationApiNetworkClient {

    init {
        bus.register(this)
    }

    override fun getConnectionInfo() {
        retrofit.create(IConnectionInfoApiClient::class.java)
                .apply {
                    // This runs before the request is enqueued, so the connection-info call goes
                    // out only after the wrapper has been told to force a fresh connection.
                    retrofit.forceFreshConnection()
                    // There is no tag or request data here, and the flow identifier is fixed to
                    // the IP-changed reason whatever the caller's flow is; the response is typed
                    // as ConnectionInfoDoc.
                    getConnectionInfo().enqueue(
                            PlainAPICallback(
                                    bus,
                                    null,
                                    null,
                                    flowIdentifier = FlowIdentifier(LocationReason.IP_CHANGED.reason),
                                    authChecker = GeoUtilsAuthStatusChecker.create(bus),
                                    clazz = ConnectionInfoDoc::class.java
                            )
                    )
                    // This is posted right after enqueue, so it records that the request was sent,
                    // not how it turned out.
                    bus.post(LogEvent(
                            name = "GetConnectionInfo",
                            properties = mapOf("message" to "Request to get external IP address")
                    ))
                }
    }

    override fun getVendorParameters(
            supportedVendors: Set<SupportedVendor>,
            region: String,
            product: ProductArea,
            flowIdentifier: FlowIdentifier
    ) {
        retrofit.create(IGeoLocationApiClient::class.java)
                .apply {
                    // Vendors are sent by enum name. The same names, region and product code are
                    // rebuilt into VendorParametersFetchData so the callback holds the request's
                    // attributes, and the default retry policy and a fresh counter apply.
                    getVendorParameters(
                            supportedVendors.map { it.name }.toSet(),
                            region,
                            product.code
                    ).enqueue(RetryAPICallback.create<VendorParametersDoc>(
                            bus,
                            VendorParametersFetchData(
                                    supportedVendors.map { it.name }.toSet(),
                                    region,
                                    product.code
                            ),
                            null,
                            flowIdentifier = flowIdentifier
                    ))
                    // The log records product.name, while the request itself sends product.code.
                    bus.post(LogEvent(
                            name = "GetVendorParameters",
                            properties = mapOf(
                                    Pair("supportedVendors", supportedVendors.joinToString(",")),
                                    Pair("region", region),
                                    Pair("product", product.name)
                            )
                    ))
                }
    }
}
