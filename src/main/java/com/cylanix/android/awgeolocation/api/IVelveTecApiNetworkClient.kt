/*
 * Declares the license, location-upload and JWT-storage requests. Each one takes a FlowIdentifier
 * and returns nothing, so outcomes must be reported some other way; getNewLicense also receives an
 * existing license string.
 */
package com.cylanix.android.awgeolocation.api

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation
import com.cylanix.android.awgeolocation.logging.FlowIdentifier

interface IVelveTecApiNetworkClient {
    fun getLicense(region: String, product: ProductArea, flowIdentifier: FlowIdentifier)
    fun getNewLicense(region: String, product: ProductArea, license: String, flowIdentifier: FlowIdentifier)

    fun postLocationData(values: RequestVelveTecGeolocation, velveTecPayload: String, flowIdentifier: FlowIdentifier)
    fun postStoreJWT(region: String, product: ProductArea, jwt: String, flowIdentifier: FlowIdentifier)
}
