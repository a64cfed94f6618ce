/*
 * A read-only view of connection details: type, Wi-Fi identifiers, carrier, cell, IP, proxy,
 * roaming and link speed. All are strings except the type.
 */
package device2;

import device.DeviceType;

/**
 * Information about the network/radio connection.
 */
public interface ConnectionInfo {

    DeviceType getConnectionType();

    String getSsid();

    String getBssid();

    String getCarrierName();

    String getCellId();

    String getIpAddress();

    String getProxyHost();

    String getRoamingState();

    String getLinkSpeed();
}
