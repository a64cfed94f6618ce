// Stand-in for the VelveTec geolocation SDK (a vendor SDK, not served on Maven Central): the client,
// its listeners, errors and exceptions under the names the geolocation SDK calls.
package com.velvetec.client;

public class DependenciesNotFoundException extends VelveTecClientException {
    public DependenciesNotFoundException(String message) {
        super(null, message);
    }
}
