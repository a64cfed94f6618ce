package com.cylanix.android.awgeolocation.usecases

/**
 * Envelope that is posted to allow [VelveTecRequestQueueUseCase] to keep track of what event to post when VelveTec is done handling
 * a VelveTec request
 */
data class VelveTecResponse(val responseEvent: Any)
