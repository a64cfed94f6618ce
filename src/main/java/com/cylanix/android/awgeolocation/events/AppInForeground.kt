package com.cylanix.android.awgeolocation.events

/** Event for when the app enters foreground. */
object AppInForeground
