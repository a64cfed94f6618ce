package app.battery

/**
 * The last battery broadcast's values (BatteryManager extras). The collector reads them under
 * its field names: PX415 level, PX419 technology, PX418 temperature (tenths of a degree), PX420
 * voltage (mV).
 */
class BatteryInfo {
    var health: Int = 0
    var level: Int = 0
    var plugged: Int = 0
    var status: Int = 0
    var technology: String? = null
    var temperature: Int = 0
    var voltage: Int = 0

    val px415: Int get() = level
    val px419: String? get() = technology
    val px418: Int get() = temperature
    val px420: Int get() = voltage
}
