package com.ixsafen.api.client.data

/**
 * The SDK settings the document API serves for the current token.
 */
class SdkConfiguration
