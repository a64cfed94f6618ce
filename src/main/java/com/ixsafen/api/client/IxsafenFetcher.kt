package com.ixsafen.api.client

/**
 * The document API client's request maker, from which the SDK's API classes are made.
 */
class IxsafenFetcher
