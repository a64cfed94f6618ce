package com.cylanix.android.awgeolocation.events

/**
 * Used to signal if a product's community has stopped using the SDK
 */
object SdkStop
