package com.telrofen.welcome_sdk.commons.exceptions

/**
 * A capture stored for a delayed onboarding whose file is gone or cannot be read, so it cannot be
 * uploaded. cause is the read error, when there was one.
 */
class MissingFileException(cause: Throwable? = null) : Exception(cause)
