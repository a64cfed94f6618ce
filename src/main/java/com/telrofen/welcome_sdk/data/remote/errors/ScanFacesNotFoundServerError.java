package com.telrofen.welcome_sdk.data.remote.errors;

/** The server found no face on the scanned image. */
public class ScanFacesNotFoundServerError extends Throwable {
}
