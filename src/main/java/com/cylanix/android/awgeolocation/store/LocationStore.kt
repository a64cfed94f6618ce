/*
 * Keeps a single location document, cached in memory and persisted as a JSON string under one
 * shared-preferences key. A geolocation failure and a status override are kept in memory only.
 * Every getter reads the document through a lazy accessor that loads from preferences while the
 * cache is empty. Each write replaces both the cache and the stored string. forgetAllLocationData
 * resets all three holders, so the status is derived again from the document on its next read.
 */
package com.cylanix.android.awgeolocation.store

import android.content.SharedPreferences

import com.cylanix.android.awgeolocation.docs.VelveTecLocationDoc
import com.cylanix.android.awgeolocation.docs.LocationErrorMessage
import com.cylanix.android.awgeolocation.events.GeolocationFailedDoc
import com.cylanix.android.awgeolocation.events.GeolocationFailedEvent
import com.cylanix.android.awgeolocation.events.LogEvent
import com.cylanix.android.awgeolocation.featureflagging.FeatureFlag
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager
import com.cylanix.android.awgeolocation.velvetec.LocationRetryStatus
import com.cylanix.android.awgeolocation.velvetec.LocationStatus
import com.cylanix.android.awgeolocation.utils.DateFormat
import com.cylanix.android.awgeolocation.utils.ellipsizeMiddle

import app.eventbus2.EventBusBase

import keyvaluestore.ContextHolder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LocationStore(
    private val valueStore: IKeyValueStoreManager,
    private val bus: EventBusBase,
    private val featureFlagManager: IFeatureFlagManager
) : ILocationStore {

    private var mLocationData: VelveTecLocationDoc? = null

    private var mLocationFailure: GeolocationFailedDoc? = null

    private var mLocationStatus: LocationStatus? = null

    private fun clearLocationData() {
        mLocationData = null
        // commit writes synchronously, so the cleared value is on disk before this method returns.
        val editor: SharedPreferences.Editor = (valueStore.keyValueStore as ContextHolder).sharedPreferences.edit()
        editor.putString(LOCATION_DATA, "")
        editor.commit()
    }

    private val locationData: VelveTecLocationDoc?
        get() {
            if (mLocationData == null) {
                // This runs whenever the cache is null, so if parse yields null, every read goes
                // back to preferences and parses again.
                mLocationData = VelveTecLocationDoc.parse((valueStore.keyValueStore as ContextHolder).sharedPreferences.getString(LOCATION_DATA, ""))
            }
            return mLocationData
        }

    private fun saveLocationData(data: VelveTecLocationDoc?) {
        mLocationData = data
        val editor: SharedPreferences.Editor = (valueStore.keyValueStore as ContextHolder).sharedPreferences.edit()
        val d = if (data == null) {
            ""
        } else {
            // If serialization returns null, the key is overwritten with an empty string instead
            // of keeping the old document.
            data.toJSONString() ?: ""
        }
        editor.putString(LOCATION_DATA, d)
        editor.commit()
    }

    override fun forgetAllLocationData() {
        clearLocationData()
        mLocationFailure = null
        mLocationStatus = null
        // The log event is posted only after the stored document and in-memory state have been
        // reset.
        bus.post(LogEvent("ForgetAllLocationData", mapOf("message" to "Location Data removed from store")))

    }

    override val allowableProducts: List<String>? get() {
        val doc = locationData
        return doc?.allowableProducts
    }

    override fun getAttributes(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["cachedJWT"] = velveTecLocationDoc?.jsonLocationDoc
        map["encodedJWT"] = JWT?.ellipsizeMiddle()
        map["cachedIP"] = JWTIPAddress
        // The refresh is due the schedule buffer before the token expires
        var refreshDate: Long? = null
        // The refresh time is expires in milliseconds minus the buffer, e.g. expires 10:00:00.000
        // with a buffer of 60000 gives 09:59:00.000; it stays null if either value is missing.
        val interval = velveTecLocationDoc?.scheduleBuffer?.toLong()
        if (interval != null) {
            refreshDate = velveTecLocationDoc?.expires?.time?.minus(interval)
        }

        val formattedRefreshDate = if (refreshDate == null) {
            null
        } else {
            // The formatter is created per call and forced to UTC, so the output does not depend
            // on the device time zone.
            val simpleFormat = SimpleDateFormat(
                DateFormat.ISO_DATE_TIME_MILLIS.pattern, Locale.getDefault()
            )
            simpleFormat.timeZone = TimeZone.getTimeZone("UTC")
            simpleFormat.format(Date(refreshDate))
        }
        map["cachedJWTRefreshDate"] = formattedRefreshDate
        return map
    }

    override var crossSellFromProduct: String?
        get() {
            val doc = locationData
            return doc?.crossSellFromProduct
        }
        set(product) {
            // With no stored document the new value is dropped; otherwise the cached document is
            // changed in place and written back through storeLocationData.
            val doc = locationData
            if (doc != null) {
                doc.crossSellFromProduct = product
                storeLocationData(doc)
            }
        }

    override val velveTecLocationDoc: VelveTecLocationDoc? get() {
        return locationData
    }

    override val JWT: String? get() {
        val doc = locationData
        return doc?.jwt
    }

    override val JWTErrorReasons: String? get() {
        val doc = locationData
        return doc?.errorReasons
    }

    override val JWTExpiry: Date? get() {
        // The flag is read on every call and chooses between the device-computed expiry and the
        // document's own expires value.
        if (featureFlagManager.getFeatureFlagValue(FeatureFlag.CalculateVelveTecRefreshDateFromDeviceTime).asBoolean) {
            val doc = locationData
            return doc?.calculatedExpiry
        } else {
            val doc = locationData
            return doc?.expires
        }
    }

    override val JWTGeolocateIn: Int? get() {
        val doc = locationData
        return doc?.geolocateIn
    }

    override val JWTIPAddress: String? get() {
        val doc = locationData
        return doc?.ipAddress
    }

    override val JWTRegion: String? get() {
        val doc = locationData
        return doc?.region
    }

    override val JWTResult: Boolean? get() {
        val doc = locationData
        return doc?.result
    }

    /**
     * Result true gives NA; result false with two or more user messages gives MULTIPLE; false with
     * one or none depends on hasOnlyRetriableErrors; no document gives null.
     */
    override val JWTRetriable: LocationRetryStatus? get() {
        return when {
            locationData?.result == true -> LocationRetryStatus.NA
            locationData?.result == false && locationData?.userMessages?.size ?: 0 > 1 -> LocationRetryStatus.MULTIPLE
            locationData?.result == false -> when (locationData?.hasOnlyRetriableErrors()) {
                true -> LocationRetryStatus.TRUE
                false -> LocationRetryStatus.FALSE
                else -> null
            }

            else -> null
        }
    }


    override val JWTSession: String? get() {
        val doc = locationData
        return doc?.sessionId
    }

    override val JWTUserMessages: ArrayList<LocationErrorMessage>? get() {
        val doc = locationData
        return doc?.userMessages
    }


    override val locationFailure: GeolocationFailedEvent? get() {
        // Failure details live only in memory and are lost when this instance is discarded; they
        // are not written to preferences.
        return mLocationFailure?.event
    }


    override val locationFailureCode: Int? get() {
        return mLocationFailure?.event?.errorCode
    }


    override val locationFailureRegion: String? get() {
        return mLocationFailure?.region
    }


    override val locationFailureSession: String? get() {
        return mLocationFailure?.sessionId
    }


    /**
     * A status from storeLocationStatus takes precedence; otherwise it is derived once from the
     * document's result and cached, so later document writes do not change it until
     * forgetAllLocationData or storeLocationStatus.
     */
    override val locationStatus: LocationStatus get() {
        if (mLocationStatus == null) {
            val doc = locationData
            if (doc != null) {
                mLocationStatus = if (doc.result) LocationStatus.VERIFIED else LocationStatus.NOT_VERIFIED
            }
        }
        // LOGGED_OUT is returned only when no status is set and no document can be loaded.
        return mLocationStatus ?: LocationStatus.LOGGED_OUT
    }

    override val product: String? get() {
        val doc = locationData
        return doc?.product
    }

    override val products: List<String>? get() {
        val doc = locationData
        return doc?.products
    }

    override val scheduleBuffer: Long? get() {
        val doc = locationData
        return doc?.scheduleBuffer
    }

    override var isStoredInDB: Boolean
        get() {
            return locationData?.isStoredInDB ?: false
        }
        set(stored) {
            val doc = locationData
            if (doc != null) {
                doc.isStoredInDB = stored
                storeLocationData(doc)
            }
        }

    override fun isValidForProduct(product: String): Boolean {
        val doc = locationData
        // Returns false when no document is loaded.
        return doc?.isValidForProduct(product) == true
    }



    override fun storeLocationData(locationDoc: VelveTecLocationDoc) {
        saveLocationData(locationDoc)
    }

    override fun storeLocationFailure(failureEvent: GeolocationFailedDoc) {
        // Replaces any earlier failure; it does not touch the stored document.
        mLocationFailure = failureEvent
    }

    override fun storeLocationStatus(status: LocationStatus) {
        mLocationStatus = status
    }

    companion object {
        private const val LOCATION_DATA = "LatestLocationData"
    }
}
