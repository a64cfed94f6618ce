package com.ixsafen.api.client.exception

/**
 * The document API refused the call from the user's region.
 */
class GeoblockedException : Exception("Geoblocked request")
