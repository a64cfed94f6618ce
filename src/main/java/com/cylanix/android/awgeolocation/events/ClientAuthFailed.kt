package com.cylanix.android.awgeolocation.events

/** Event for when client auth has failed. */
object ClientAuthFailed {

}
