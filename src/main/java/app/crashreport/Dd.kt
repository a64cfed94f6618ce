/*
 * Wraps exactly one required Device, with data-class equality, copy and toString.
 */
package app.crashreport

data class Dd(
    val device: Device
)
