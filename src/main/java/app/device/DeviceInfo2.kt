/*
 * Holds the device facts the SDK reports, each passed in at construction, and re-exposes a subset
 * under px field names for the collector client. Every px getter reads one constructor value
 * unchanged, so the named and px forms always agree. Values such as connectionType, networkType,
 * osVersion, batteryInfo and the build strings board, brand and hardware have no px getter here.
 */
package app.device

import app.battery.BatteryInfo
import app.connectivity.ConnectionType

/**
 * What the SDK reports about the device, built from named values and read by the collector
 * client under its field names (px91 … px442).
 */
class DeviceInfo2(
    val androidId: String?,
    val width: Int,
    val height: Int,
    val networkOperatorName: String?,
    val isVirtualSim: Boolean,
    val connectionType: ConnectionType?,
    val networkType: Int?,
    val osVersion: String,
    val sdkInt: Int,
    val kernelVersion: String,
    val deviceModel: String,
    val deviceName: String,
    val manufacturer: String,
    val fingerprint: String,
    val board: String,
    val bootloader: String,
    val brand: String,
    val display: String,
    val hardware: String,
    val user: String,
    val hasGps: Boolean,
    val hasGyro: Boolean,
    val hasAccel: Boolean,
    val hasEthernet: Boolean,
    val hasTouchScreen: Boolean,
    val hasNfc: Boolean,
    val hasWifi: Boolean,
    val batteryInfo: BatteryInfo?,
    val locale: String,
    val time: Long,
    val rooted: Boolean,
    val hasTestKeys: Boolean,
) {
    /**
     * Nullable like androidId, so a reader must handle a missing id.
     */
    val px1214: String? get() = androidId
    /**
     * Width and height pass through as given; no scaling is applied here.
     */
    val px91: Int get() = width
    val px92: Int get() = height
    val px316: Boolean get() = isVirtualSim
    val px318: Int get() = sdkInt
    val px319: String get() = kernelVersion
    val px339: String get() = manufacturer
    val px321: String get() = deviceName
    /**
     * Returns time as given, in whatever unit the builder used.
     */
    val px323: Long get() = time
    val px337: Boolean get() = hasGps
    val px336: Boolean get() = hasGyro
    val px335: Boolean get() = hasAccel
    val px334: Boolean get() = hasEthernet
    val px333: Boolean get() = hasTouchScreen
    val px331: Boolean get() = hasNfc
    val px332: Boolean get() = hasWifi
    val px421: Boolean get() = rooted
    val px442: Boolean get() = hasTestKeys
    /**
     * Nullable, following networkOperatorName.
     */
    val px344: String? get() = networkOperatorName
    val px347: String get() = locale
}
