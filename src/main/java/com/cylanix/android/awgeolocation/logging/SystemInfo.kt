/*
 * Describes the device for log events as one systemInfo map. The map holds device fields, a UTC
 * timestamp and the OS version, and merges in attributes from the device ID and battery providers.
 * Both providers are queried on every call, so their values are current at logging time.
 */
package com.cylanix.android.awgeolocation.logging

import android.os.Build
import com.cylanix.android.awgeolocation.utils.DateFormat
import com.cylanix.android.awgeolocation.utils.DeviceDate
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class SystemInfo(
    private val deviceID: IAttributeProvider,
    private val batteryInfo: IAttributeProvider,
) : IAttributeProvider {

    override fun getAttributes(): Map<String, Any> {
        val currentSystemDate = getCurrentDate()
        // A new formatter is built on each call and fixed to UTC, so timestamps do not depend on
        // the device's time zone.
        val isoDate = SimpleDateFormat(
            DateFormat.ISO_DATE_TIME_MILLIS.pattern,
            Locale.getDefault()
        ).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(currentSystemDate)

        // deviceID attributes join the device map and battery attributes join the systemInfo map;
        // being added last, they override built-in keys of the same name, such as model.
        return mapOf(
            KEY_SYSTEM_INFO to mapOf(
                KEY_DEVICE to mapOf(
                    KEY_MODEL to Build.MODEL,
                    KEY_BRAND to Build.BRAND,
                    KEY_MANUFACTURER to Build.MANUFACTURER,
                    KEY_PRODUCT to Build.PRODUCT,
                    KEY_TIME to isoDate
                ) + deviceID.getAttributes(),
                KEY_OS to mapOf(
                    KEY_VERSION to Build.VERSION.SDK_INT,
                    KEY_NAME to Build.VERSION.RELEASE
                )
            ) + batteryInfo.getAttributes()
        )
    }

    fun getCurrentDate(): DeviceDate = DeviceDate()

    companion object {
        private const val KEY_SYSTEM_INFO = "systemInfo"
        private const val KEY_DEVICE = "device"
        private const val KEY_OS = "os"
        private const val KEY_MODEL = "model"
        private const val KEY_BRAND = "brand"
        private const val KEY_MANUFACTURER = "manufacturer"
        private const val KEY_PRODUCT = "product"
        private const val KEY_TIME = "time"
        private const val KEY_VERSION = "version"
        private const val KEY_NAME = "name"
    }
}
