package com.cylanix.android.awgeolocation.events

/**
 * Sent when the user logs out.
 */
object Logout
