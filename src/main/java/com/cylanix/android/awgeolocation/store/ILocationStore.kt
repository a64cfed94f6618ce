/*
 * Describes the stored outcome of a location check: the location doc and the fields read from its
 * JWT, along with the latest failure, the status and scheduling data. Store methods take whole
 * docs or statuses, and forgetAllLocationData is declared for clearing. As an IAttributeProvider,
 * the same state can be handed to logging as attributes.
 */
package com.cylanix.android.awgeolocation.store

import com.cylanix.android.awgeolocation.docs.VelveTecLocationDoc
import com.cylanix.android.awgeolocation.docs.LocationErrorMessage
import com.cylanix.android.awgeolocation.events.GeolocationFailedDoc
import com.cylanix.android.awgeolocation.events.GeolocationFailedEvent
import com.cylanix.android.awgeolocation.velvetec.LocationRetryStatus
import com.cylanix.android.awgeolocation.velvetec.LocationStatus
import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import java.util.ArrayList
import java.util.Date

interface ILocationStore : IAttributeProvider {
    var isStoredInDB: Boolean
    val velveTecLocationDoc: VelveTecLocationDoc?
    val JWT: String?
    val JWTRegion: String?
    val JWTExpiry: Date?
    val JWTSession: String?
    val JWTErrorReasons: String?
    val JWTGeolocateIn: Int?
    val JWTResult: Boolean?
    val product: String?
    val products: List<String>?
    val allowableProducts: List<String>?
    val JWTIPAddress: String?
    val JWTRetriable: LocationRetryStatus?
    val JWTUserMessages: ArrayList<LocationErrorMessage>?
    val locationFailure: GeolocationFailedEvent?
    val locationFailureCode: Int?
    val locationFailureRegion: String?
    val locationFailureSession: String?
    val locationStatus: LocationStatus
    val scheduleBuffer: Long?
    var crossSellFromProduct: String?

    fun storeLocationData(locationDoc: VelveTecLocationDoc)

    /**
     * Status is non-null, matching the non-null locationStatus property.
     */
    fun storeLocationStatus(status: LocationStatus)

    fun storeLocationFailure(failureEvent: GeolocationFailedDoc)

    fun isValidForProduct(product: String): Boolean

    fun forgetAllLocationData()

    /**
     * Values may be null, so consumers of these attributes must allow for null entries.
     */
    override fun getAttributes(): Map<String, Any?>
}
