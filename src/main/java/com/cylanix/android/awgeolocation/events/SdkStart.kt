package com.cylanix.android.awgeolocation.events

/**
 * Used to signal if a product's community has started using the SDK
 */
object SdkStart
