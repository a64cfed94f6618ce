/*
 * Maps a ResponsePaymentProofInfo bean onto PaymentProofInfoResult, copying thirteen fields across
 * by matching name, unchanged.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

fun ResponsePaymentProofInfo.toPaymentProofInfoResult(): PaymentProofInfoResult {
    // Named arguments tie each value to its same-named parameter, so reordering the result's
    // constructor parameters cannot swap values here.
    return PaymentProofInfoResult(
        number = number,
        name = name,
        businessName = businessName,
        address = address,
        businessTaxId = businessTaxId,
        billingAccountNumber = billingAccountNumber,
        validated = validated,
        issueDate = issueDate,
        taxId = taxId,
        transactionDate = transactionDate,
        right = right,
        type = type,
        additionalInfo = additionalInfo
    )
}
