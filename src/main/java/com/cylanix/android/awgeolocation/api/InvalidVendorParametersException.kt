/*
 * Exception subclass that only passes its message on to Exception.
 */
package com.cylanix.android.awgeolocation.api

class InvalidVendorParametersException(message: String) : Exception(message)
