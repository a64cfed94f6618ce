package com.telrofen.welcome_sdk.commons.exceptions

import java.io.IOException

/**
 * Thrown by the SDK's authentication interceptor when the API answers 403 to a call made with the
 * SDK's own key (no external token): the key was rotated and the call can't go on with it.
 */
class ApiKeyRotationException : IOException("API key rotated")
