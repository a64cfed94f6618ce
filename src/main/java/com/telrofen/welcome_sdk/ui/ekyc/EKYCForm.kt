package com.telrofen.welcome_sdk.ui.ekyc

/**
 * The data the user entered on the EKYC screen, in the order the form lists it; the repository
 * sends it for the EKYC checks.
 */
data class EKYCForm(
    val firstName: String,
    val surName: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val state: String,
    val city: String,
    val country: String,
    val phone: String,
    val email: String,
    val taxId: String,
    val dateOfBirth: String,
    val nationality: String
)
