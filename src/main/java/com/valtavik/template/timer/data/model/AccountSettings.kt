/*
 * Gson model of an account's settings: login state, region and locale codes, identity and contact
 * fields, login and session times kept as strings, and a nested Balances object.
 */
package com.valtavik.template.timer.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so a property can be renamed without changing
 * the JSON key it reads.
 */
data class AccountSettings(
    @SerializedName("loggedIn")
    val loggedIn: Boolean,
    @SerializedName("region")
    val region: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("localeCode")
    val localeCode: String,
    @SerializedName("accountID")
    val accountID: String,
    @SerializedName("lastLoginDate")
    val lastLoginDate: String,
    @SerializedName("sessionStartTime")
    val sessionStartTime: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("emailAddress")
    val emailAddress: String,
    @SerializedName("balances")
    val balances: Balances
)
