/*
 * Each network kind carries the string it has in JSON. fromJson maps that string back by an exact,
 * case-sensitive match, so "network_5g" is unknown while "network_5G" gives NETWORK_5G.
 */
package device

/**
 * The kind of network the device is on.
 */
enum class Connectivity(val jsonValue: String) {
    /**
     * SdkSettings uses this as its default.
     */
    NETWORK_NOT_CONNECTED("network_not_connected"),
    NETWORK_ETHERNET("network_ethernet"),
    NETWORK_WIFI("network_wifi"),
    NETWORK_WIMAX("network_wimax"),
    NETWORK_BLUETOOTH("network_bluetooth"),
    NETWORK_2G("network_2G"),
    NETWORK_3G("network_3G"),
    NETWORK_4G("network_4G"),
    NETWORK_5G("network_5G"),
    NETWORK_MOBILE_OTHER("network_mobile_other"),
    NETWORK_CELLULAR("network_cellular"),
    NETWORK_OTHER("network_other");

    companion object {
        /** Throws NoSuchElementException for an unknown value. */
        @JvmStatic
        fun fromJson(jsonString: String): Connectivity = values().first { it.jsonValue == jsonString }
    }
}
