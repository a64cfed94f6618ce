// Stand-in for the VelveTec geolocation SDK (a vendor SDK, not served on Maven Central): the client,
// its listeners, errors and exceptions under the names the geolocation SDK calls.
package com.velvetec.client;

import java.util.Set;

public interface VelveTecClientDeviceConfigListener {
    /** @return true when the listener handles it (the client then waits), false to fail the request. */
    boolean onLocationServicesDisabled(Set<IVelveTecClient.LocationServiceType> serviceTypes);
}
