package com.cylanix.android.awgeolocation.usecases

/**
 * Event to indicate an Exception is thrown by VelveTec
 */
data class VelveTecExceptionThrown(val exception: Exception)
