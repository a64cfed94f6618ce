/*
 * A Date subtype separate from DeviceDate; its extra constructors take epoch milliseconds or copy
 * another Date's time.
 */
package com.cylanix.android.awgeolocation.utils

import java.util.Date

class RemoteDate : Date {
  constructor() : super()
  constructor(customTime: Long) : this() {
    time = customTime
  }

  constructor(date: Date) : this() {
    time = date.time
  }
}
