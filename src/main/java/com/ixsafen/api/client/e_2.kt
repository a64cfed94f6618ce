package com.ixsafen.api.client

/**
 * The document API client (R8 name); [a] reads the error bodies of its failed calls.
 */
class e_2(@JvmField val a: ErrorResponseParser)
