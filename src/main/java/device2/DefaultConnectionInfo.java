/*
 * Connection info with fixed values: type MOBILE and every string empty. Six values sit in final
 * fields set by the no-argument constructor. Cell ID, IP address and roaming state are returned as
 * literal empty strings with no backing field.
 */
package device2;

import device.DeviceType;

/**
 * The default implementation of {@link ConnectionInfo}.
 */
public final class DefaultConnectionInfo implements ConnectionInfo {

    public final DeviceType connectionType;

    public final String ssid;

    public final String bssid;

    public final String carrierName;

    public final String proxyHost;

    public final String linkSpeed;

    /**
     * Every getter therefore returns an empty string, never null, except getConnectionType, which
     * returns MOBILE.
     */
    public DefaultConnectionInfo() {
        this.connectionType = DeviceType.MOBILE;
        this.ssid = "";
        this.bssid = "";
        this.carrierName = "";
        this.proxyHost = "";
        this.linkSpeed = "";
    }

    @Override
    public final DeviceType getConnectionType() {
        return connectionType;
    }

    @Override
    public final String getSsid() {
        return ssid;
    }

    @Override
    public final String getBssid() {
        return bssid;
    }

    @Override
    public final String getCarrierName() {
        return carrierName;
    }

    @Override
    public final String getCellId() {
        // Not stored in a field, so this value is identical for all instances.
        return "";
    }

    @Override
    public final String getIpAddress() {
        return "";
    }

    @Override
    public final String getProxyHost() {
        return proxyHost;
    }

    @Override
    public final String getRoamingState() {
        return "";
    }

    @Override
    public final String getLinkSpeed() {
        return linkSpeed;
    }
}
