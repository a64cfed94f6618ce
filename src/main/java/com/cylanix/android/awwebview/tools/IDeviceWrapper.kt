/*
 * Gives the device manufacturer name; DeviceWrapper reads it from Build.
 */
package com.cylanix.android.awwebview.tools

interface IDeviceWrapper {
    val manufacturer: String
}
