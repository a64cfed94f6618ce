package com.telrofen.welcome_sdk.commons.exceptions

import java.io.IOException

/** Thrown by the SDK's connectivity interceptor when the device has no network or a call timed out. */
class NoConnectivityException : IOException("No connectivity")
