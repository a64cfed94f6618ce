package com.cylanix.android.awgeolocation.docs

/**
 * Marker interface to represent a vendor document
 */
interface VendorDoc
