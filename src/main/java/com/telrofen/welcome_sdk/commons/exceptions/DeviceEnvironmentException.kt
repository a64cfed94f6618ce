package com.telrofen.welcome_sdk.commons.exceptions

/** The device environment check failed (an unsafe or emulated environment): the capture cannot go on. */
class DeviceEnvironmentException(message: String? = null) : Exception(message)
