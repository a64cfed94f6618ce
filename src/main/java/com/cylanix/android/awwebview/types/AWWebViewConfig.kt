/*
 * Holds a set of settings (domain, environment, display switches, redirect targets, amounts,
 * cookies and extra query parameters) and lets Android flatten it into a Parcel and rebuild it.
 * writeToParcel writes the fields in one fixed order, and the Parcel constructor reads them back
 * in that same order, so any added or moved field must change in both places at the same position.
 * Booleans travel as one byte each, and the domain and environment travel as ints. The country
 * travels as its raw string, and each map travels as a Bundle that the companion helpers turn back
 * into a map.
 */
package com.cylanix.android.awwebview.types

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Only domain is required. The defaults shown here apply when a caller builds the config directly,
 * but a parcelled copy takes its values only from the stream.
 */
data class AWWebViewConfig(
    val domain: AWAppDomain,
    val region: String? = null,
    val clearState: Boolean = true,
    val environment: AWEnvironment = AWEnvironment.Prod,
    val devStackName: String? = null,
    val sessionData: SessionData? = null,
    val tmxEnabled: Boolean = true,
    val idScanEnabled: Boolean = true,
    val cookies: Map<String, String> = emptyMap(),
    val partialUserAgent: String? = null,
    val showNavigationButtons: Boolean = false,
    val biometricsEnabled: Boolean = true,
    val scrollEnabled: Boolean = true,
    val touchInterceptionEnabled: Boolean = false,
    val showHeader: Boolean = true,
    val showFooter: Boolean = true,
    val showDepositFooter: Boolean = true,
    val preventNavigationToAccount: Boolean = false,
    val depositHardRedirectEnabled: Boolean = false,
    val postLoginRedirect: String? = null,
    val onDepositSuccessRedirect: String? = null,
    val evreRenFailForTest: Boolean = false,
    val callbackUrl: String? = null,
    val clientAuthToken: String? = null,
    val topUpAmount: Double = 0.0,
    val balanceRequired: Double = 0.0,
    val customEnvApi: String? = null,
    val customEnvWeb: String? = null,
    val country: AWCountry = AWCountry.US,
    /** Hides the onboarding content of the account pages. */
    val hideOnboardingContent: Boolean = false,
    /** Extra query parameters for the account pages (the shells pass analytics ids). */
    val additionalQueryParameters: Map<String?, String?> = emptyMap()
) : Parcelable {

    /**
     * Uses named arguments, so the list order here differs from the declaration order. The order
     * of the read calls is what must match writeToParcel. An int with no matching domain makes the
     * !! throw, while an unknown environment int becomes Prod.
     */
    constructor(parcel: Parcel) : this(
        domain = AWAppDomain.fromInt(parcel.readInt())!!,
        region = parcel.readString(),
        clearState = parcel.readByte().toInt() == 1,
        environment = AWEnvironment.fromInt(parcel.readInt()) ?: AWEnvironment.Prod,
        devStackName = parcel.readString(),
        sessionData = parcel.readParcelable(SessionData::class.java.classLoader),
        tmxEnabled = parcel.readByte().toInt() == 1,
        idScanEnabled = parcel.readByte().toInt() == 1,
        biometricsEnabled = parcel.readByte().toInt() == 1,
        cookies = bundleToMap(parcel.readBundle(String::class.java.classLoader)),
        partialUserAgent = parcel.readString(),
        showNavigationButtons = parcel.readByte().toInt() == 1,
        scrollEnabled = parcel.readByte().toInt() == 1,
        touchInterceptionEnabled = parcel.readByte().toInt() == 1,
        showHeader = parcel.readByte().toInt() == 1,
        showFooter = parcel.readByte().toInt() == 1,
        showDepositFooter = parcel.readByte().toInt() == 1,
        preventNavigationToAccount = parcel.readByte().toInt() == 1,
        depositHardRedirectEnabled = parcel.readByte().toInt() == 1,
        postLoginRedirect = parcel.readString(),
        onDepositSuccessRedirect = parcel.readString(),
        evreRenFailForTest = parcel.readByte().toInt() == 1,
        clientAuthToken = parcel.readString(),
        callbackUrl = parcel.readString(),
        topUpAmount = parcel.readDouble(),
        balanceRequired = parcel.readDouble(),
        customEnvApi = parcel.readString(),
        customEnvWeb = parcel.readString(),
        country = countryFromRaw(parcel.readString()),
        hideOnboardingContent = parcel.readByte().toInt() == 1,
        additionalQueryParameters = HashMap<String?, String?>(bundleToMap(parcel.readBundle(String::class.java.classLoader)))
    )

    override fun describeContents(): Int = 0

    /**
     * Each boolean becomes 1 or 0. The constructor treats only a byte of 1 as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(domain.value)
        parcel.writeString(region)
        parcel.writeByte(if (clearState) 1 else 0)
        parcel.writeInt(environment.value)
        parcel.writeString(devStackName)
        // sessionData may be null. readParcelable on the other side is given SessionData's class
        // loader to rebuild it.
        parcel.writeParcelable(sessionData, 1)
        parcel.writeByte(if (tmxEnabled) 1 else 0)
        parcel.writeByte(if (idScanEnabled) 1 else 0)
        parcel.writeByte(if (biometricsEnabled) 1 else 0)
        // Cookies are copied into a new Bundle as string pairs. When the bundle is read back, its
        // keys come from keySet, so the map's original iteration order is not carried across.
        val bundle = Bundle()
        cookies.forEach { (key, value) -> bundle.putString(key, value) }
        parcel.writeBundle(bundle)
        parcel.writeString(partialUserAgent)
        parcel.writeByte(if (showNavigationButtons) 1 else 0)
        parcel.writeByte(if (scrollEnabled) 1 else 0)
        parcel.writeByte(if (touchInterceptionEnabled) 1 else 0)
        parcel.writeByte(if (showHeader) 1 else 0)
        parcel.writeByte(if (showFooter) 1 else 0)
        parcel.writeByte(if (showDepositFooter) 1 else 0)
        parcel.writeByte(if (preventNavigationToAccount) 1 else 0)
        parcel.writeByte(if (depositHardRedirectEnabled) 1 else 0)
        parcel.writeString(postLoginRedirect)
        parcel.writeString(onDepositSuccessRedirect)
        parcel.writeByte(if (evreRenFailForTest) 1 else 0)
        parcel.writeString(clientAuthToken)
        parcel.writeString(callbackUrl)
        parcel.writeDouble(topUpAmount)
        parcel.writeDouble(balanceRequired)
        parcel.writeString(customEnvApi)
        parcel.writeString(customEnvWeb)
        // Only the raw string is sent. countryFromRaw maps it back, so a raw value with no
        // matching country arrives as US.
        parcel.writeString(country.raw)
        parcel.writeByte(if (hideOnboardingContent) 1 else 0)
        val queryBundle = Bundle()
        // A Bundle needs non-null keys, so entries with a null key are dropped here. An entry with
        // a null value is kept, and when read back bundleToMap turns that value into "". For
        // example, {null: "a", "b": null} returns as {"b": ""}.
        additionalQueryParameters.forEach { (key, value) -> if (key != null) queryBundle.putString(key, value) }
        parcel.writeBundle(queryBundle)
    }

    /**
     * Named CREATOR so Android can find the Parcelable.Creator that the parcel system looks up.
     * The two private helpers below are used only by the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AWWebViewConfig> {
        override fun createFromParcel(parcel: Parcel): AWWebViewConfig =
            AWWebViewConfig(parcel)

        override fun newArray(size: Int): Array<AWWebViewConfig?> =
            arrayOfNulls(size)

        /**
         * Looks up the country by its `raw` value. Unknown / null raw
         * values fall back to [AWCountry.US].
         */
        private fun countryFromRaw(raw: String?): AWCountry {
            if (raw == null) return AWCountry.US
            // Does a linear search over all countries by raw value and returns the first match.
            return AWCountry.values().firstOrNull { it.raw == raw } ?: AWCountry.US
        }

        /**
         * Converts the cookie bundle back into a map. A missing bundle gives
         * an empty map; keys without a string value map to "".
         */
        private fun bundleToMap(bundle: Bundle?): Map<String, String> {
            // A null bundle yields an empty map rather than failing.
            if (bundle == null) return emptyMap()
            return bundle.keySet()
                .map { key ->
                    val raw = bundle.getString(key)
                    // getString returns null for a missing key or a non-string value. Either case
                    // is stored as "", so every returned value is non-null.
                    key to (raw ?: "")
                }
                .toMap()
        }
    }
}
