/*
 * Supplies a nested "battery" attribute map with charge state, charger type and percentage, read
 * from the sticky battery broadcast. The readings live in the fields and are refreshed at most
 * once every ten seconds, so calls within that window return the previous values. lastBatteryCheck
 * starts at 0, so the first call always reads.
 */
package com.cylanix.android.awgeolocation.logging

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import com.cylanix.android.awgeolocation.config.AppConfig

class BatteryInfo(val appConfig: AppConfig) : IAttributeProvider {
    private val delay = 10000
    private var lastBatteryCheck = 0L
    private var status: String? = null
    private var plugged: String? = null
    private var batteryPercentage: Int? = null

    override fun getAttributes(): Map<String, Map<String, Any?>> {
            // Refreshes only when more than delay milliseconds have passed since the last read.
            if (System.currentTimeMillis() - delay > lastBatteryCheck) {
                // Passing a null receiver registers nothing and just returns the last sticky
                // battery intent, or null if there is none.
                val batteryStatus: Intent? =
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { ifilter ->
                        appConfig.context.registerReceiver(null, ifilter)
                    }

                status = when (batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> "Charging"
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> "Discharging"
                    BatteryManager.BATTERY_STATUS_FULL -> "Full"
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "Not Charging"
                    else -> "Unknown"
                }

                // Any value other than the three charger types, including -1 when the extra or the
                // whole intent is missing, yields null.
                plugged =
                    when (batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1) {
                        BatteryManager.BATTERY_PLUGGED_AC -> "AC"
                        BatteryManager.BATTERY_PLUGGED_USB -> "USB"
                        BatteryManager.BATTERY_PLUGGED_WIRELESS -> "Wireless"
                        else -> null
                    }

                // Example: level 150 with scale 200 gives 75. A result outside 0..100, such as -1
                // from a missing level with scale 100, becomes null.
                val level: Int =
                    batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                val scale: Int =
                    batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

                // No battery intent means no known level
                batteryPercentage = if (batteryStatus != null) {
                    ((level * 100) / scale).takeIf { it in 0..100 }
                } else {
                    null
                }

                lastBatteryCheck = System.currentTimeMillis()
            }

            return mapOf(
                "battery" to mapOf(
                    "state" to status,
                    "chargeType" to plugged,
                    "level" to batteryPercentage,
                )
            )
        }
}
