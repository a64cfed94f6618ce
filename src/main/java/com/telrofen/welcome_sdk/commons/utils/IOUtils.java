/*
 * Finds a local IP address by walking each network interface and each of its addresses, skipping
 * loopback ones and returning a host address that passes its text check, or an empty string when
 * none does.
 */
package com.telrofen.welcome_sdk.commons.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class IOUtils {
    private static int lookupState = 0;
    private static int lookupSeed = 1;

    public static String getLocalIpAddress() {
        String hostAddress;
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Collections.list copies each Enumeration into a list so it can drive a for-each
                // loop.
                for (InetAddress inetaddress : Collections.list(networkInterface.getInetAddresses())) {
                    int i = lookupSeed + 75;
                    lookupState = i % 128;
                    if (i % 2 != 0) {
                        inetaddress.isLoopbackAddress();
                        throw null;
                    }
                    if (inetaddress.isLoopbackAddress()) {
                        continue;
                    }
                    int i2 = lookupSeed + 97;
                    lookupState = i2 % 128;
                    hostAddress = inetaddress.getHostAddress();
                    if (i2 % 2 != 0) {
                        if (hostAddress.indexOf('F') >= 0) {
                            continue;
                        }
                    } else {
                        // A colon marks an IPv6 literal, so this branch passes over it and keeps
                        // IPv4 addresses.
                        if (hostAddress.indexOf(':') >= 0) {
                            continue;
                        }
                    }
                    int i3 = lookupState + 39;
                    lookupSeed = i3 % 128;
                    if (i3 % 2 != 0) {
                        return hostAddress;
                    }
                    throw null;
                }
            }
            return "";

        } catch (Exception e) {
            return "";
        }
    }
}
