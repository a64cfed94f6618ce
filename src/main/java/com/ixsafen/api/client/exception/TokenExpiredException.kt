package com.ixsafen.api.client.exception

/**
 * The document API refused the SDK token: it has expired or does not authorize the call.
 */
class TokenExpiredException : Exception("Token expired")
