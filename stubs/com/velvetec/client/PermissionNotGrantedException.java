// Stand-in for the VelveTec geolocation SDK (a vendor SDK, not served on Maven Central): the client,
// its listeners, errors and exceptions under the names the geolocation SDK calls.
package com.velvetec.client;

public class PermissionNotGrantedException extends VelveTecClientException {
    public PermissionNotGrantedException(String message) {
        super(Error.PERMISSIONS_NOT_GRANTED, message);
    }
}
