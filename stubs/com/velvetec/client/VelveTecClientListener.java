// Stand-in for the VelveTec geolocation SDK (a vendor SDK, not served on Maven Central): the client,
// its listeners, errors and exceptions under the names the geolocation SDK calls.
package com.velvetec.client;

public interface VelveTecClientListener {
    void onGeolocationAvailable(String encryptedGeolocation);

    void onGeolocationFailed(Error error, String errorMessage);
}
