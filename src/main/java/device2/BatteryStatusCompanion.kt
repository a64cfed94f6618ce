package device2

/**
 * The companion object of BatteryStatus.
 */
class BatteryStatusCompanion
