/*
 * A Date subtype whose extra constructors start from now and then set time from epoch milliseconds
 * or from another Date.
 */
package com.cylanix.android.awgeolocation.utils

import java.util.Date

class DeviceDate : Date {
    constructor() : super()
    constructor(customTime: Long) : this() {
        time = customTime
    }

    constructor(date: Date) : this() {
        time = date.time
    }
}
