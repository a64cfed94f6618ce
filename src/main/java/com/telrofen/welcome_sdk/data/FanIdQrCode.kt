package com.telrofen.welcome_sdk.data

/** The fields of a fan id QR code, as [toMap] hands them on. */
data class FanIdQrCode(
    val template: String,
    val customerId: String,
    val name: String,
    val dateOfBirth: String,
    val clientID: String,
    val ticketNumber: String,
    val section: String,
)
