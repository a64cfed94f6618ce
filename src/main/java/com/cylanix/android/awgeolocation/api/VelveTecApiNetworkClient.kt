/*
 * Sends license fetch and refresh, geolocation verification and JWT storage requests through an
 * IVelveTecApiClient proxy created from the shared RetrofitWrapper. Each request is enqueued
 * asynchronously with a fresh RetryAPICallback that gets its own DefaultRetryPolicy, a new
 * GeoUtilsRetryCounter, an auth checker bound to the same bus, and the response document class to
 * read. No method returns a result; the bus and the callback carry outcomes instead. Each method
 * posts a LogEvent right after enqueuing, so the log marks when the request was sent, not when it
 * finished.
 */
package com.cylanix.android.awgeolocation.api

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.docs.VelveTecLicenseBody
import com.cylanix.android.awgeolocation.docs.VelveTecLicenseDoc
import com.cylanix.android.awgeolocation.docs.VelveTecLocationDoc
import com.cylanix.android.awgeolocation.events.LogEvent
import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.retrofit.DefaultRetryPolicy
import com.cylanix.android.awgeolocation.retrofit.IVelveTecApiClient
import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatusChecker
import com.cylanix.android.awgeolocation.utils.GeoUtilsRetryCounter

import app.eventbus2.EventBusBase

internal class VelveTecApiNetworkClient(private val bus: EventBusBase, private val retrofit: RetrofitWrapper) : IVelveTecApiNetworkClient {
    /**
     * Registration happens in init, so every constructed client is on the bus before any request
     * method can run.
     */
    init {
        bus.register(this)
    }

    /**
     * -----------------------------------------------------------------------------------------------
     * Licensing
     * -----------------------------------------------------------------------------------------------
     */

    override fun getLicense(region: String, product: ProductArea, flowIdentifier: FlowIdentifier) {

        // A new proxy is created on every call, and the product goes out as its code rather than
        // its name.
        val call =
            retrofit.create(IVelveTecApiClient::class.java)
                .getLicense(region = region, product = product.code)

        // The false flag marks this as a first fetch rather than a refresh, and
        // velveTecRequestData is null because no geolocation request is involved.
        call.enqueue(
            RetryAPICallback(
                DefaultRetryPolicy(),
                GeoUtilsRetryCounter(),
                bus,
                VelveTecLicenseFetchData(false, region, product),
                velveTecRequestData = null,
                authChecker = GeoUtilsAuthStatusChecker.create(bus),
                flowIdentifier,
                VelveTecLicenseDoc::class.java
            )
        )

        // enqueue returns at once, so this log can be posted before the response or any retry
        // arrives.
        bus.post(LogEvent("GetLicense", mapOf("region" to region, "product" to product.code)))
    }

    /**
     * Sends the existing license string wrapped in a VelveTecLicenseBody, and the fetch data is
     * built with the refresh flag set to true.
     */
    override fun getNewLicense(
        region: String,
        product: ProductArea,
        license: String,
        flowIdentifier: FlowIdentifier
    ) {

        // The request itself still sends product.code, even though the log below records
        // product.name.
        val call =
            retrofit.create(IVelveTecApiClient::class.java)
                .getNewLicense(region = region, product = product.code, license = VelveTecLicenseBody(license))

        // Failure handling matches getLicense; only the refresh flag in the fetch data differs.
        call.enqueue(
            RetryAPICallback(
                DefaultRetryPolicy(),
                GeoUtilsRetryCounter(),
                bus,
                VelveTecLicenseFetchData(true, region, product),
                velveTecRequestData = null,
                authChecker = GeoUtilsAuthStatusChecker.create(bus),
                flowIdentifier,
                VelveTecLicenseDoc::class.java
            )
        )

        // Logs product.name where getLicense logs product.code.
        bus.post(
            LogEvent(
                "GetNewLicense",
                mapOf(
                    "region" to region,
                    "product" to product.name
                )
            )
        )
    }

    /**
     * -----------------------------------------------------------------------------------------------
     * VelveTec verification
     * -----------------------------------------------------------------------------------------------
     */

    // Send location data to be verified.
    override fun postLocationData(
        values: RequestVelveTecGeolocation,
        velveTecPayload: String,
        flowIdentifier: FlowIdentifier
    ) {

        // Build request body
        val body = IVelveTecApiClient.GeolocationDataBody(
            geopacket = velveTecPayload,
            region = values.licenseName,
            product = values.productArea.code
        )

        // The request body is passed as the callback's request data, and values goes into the
        // velveTecRequestData slot, which only this method fills.
        retrofit
            .create(IVelveTecApiClient::class.java)
            .sendLocationData(body = body)
            .enqueue(
                RetryAPICallback(
                    DefaultRetryPolicy(),
                    GeoUtilsRetryCounter(),
                    bus,
                    body,
                    values,
                    GeoUtilsAuthStatusChecker.create(bus),
                    flowIdentifier,
                    VelveTecLocationDoc::class.java
                )
            )
        // Only the first 20 characters of values.toString() are logged, so a 50-character string
        // appears as its first 20 characters followed by "...".
        bus.post(
            LogEvent(
                "PostLocationData",
                mapOf(
                    "message" to "Request to validate geolocation",
                    "values" to values.toString().take(20) + "..."
                )
            )
        )
    }

    /**
     * Stores the JWT for the region and product. The response is read as VelveTecLocationDoc, and
     * no success event loader is passed.
     */
    override fun postStoreJWT(region: String, product: ProductArea, jwt: String, flowIdentifier: FlowIdentifier) {
        // Create request body
        val body = IVelveTecApiClient.StoreJWTDataBody(
            region = region,
            product = product.code,
            jwt = jwt
        )

        // Here null goes into the velveTecRequestData slot, since there is no geolocation request
        // to carry.
        retrofit
            .create(IVelveTecApiClient::class.java)
            .sendJWTToStore(body = body)
            .enqueue(
                RetryAPICallback(
                    DefaultRetryPolicy(),
                    GeoUtilsRetryCounter(),
                    bus,
                    body,
                    null,
                    GeoUtilsAuthStatusChecker.create(bus),
                    flowIdentifier,
                    VelveTecLocationDoc::class.java
                )
            )

        // The body is logged through toTruncatedString rather than in full.
        bus.post(
            LogEvent(
                "PostStoreJWT",
                mapOf(
                    "message" to "Storing Casino JWT in DB",
                    "values" to body.toTruncatedString()
                )
            )
        )
    }
}
