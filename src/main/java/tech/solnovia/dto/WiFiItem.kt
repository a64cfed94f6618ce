package tech.solnovia.dto

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import tech.solnovia.getCurrentTimestamp

@Serializable
data class WiFiItem(
    override val adId: String,
    val bssid: String,
    val isConnected: Boolean,
    val ssid: String,               // SSID сети
    val level: Int? = null,          // Мощность сигнала (RSSI)
    val frequency: Int? = null,      // Частота
    val channelWidth: Int? = null,   // Ширина канала Wi-Fi
    val centerFreq0: Int? = null,    // Центральная частота основного сегмента
    val centerFreq1: Int? = null,    // Центральная частота второго сегмента
    val capabilities: String? = null,  // Возможности подключения
    val isHotSpot: Boolean? = null,    // Показывает, является ли сеть hotspot-tethering

    @Required
    val lastSeen: Long = getCurrentTimestamp(),

    val venueName: String? = null,                  // Название заведения, где находится сеть
    val operatorFriendlyName: String? = null,

    @Required
    override val timestamp: Long = getCurrentTimestamp(),
    override val localId: Long? = null
) : Item
