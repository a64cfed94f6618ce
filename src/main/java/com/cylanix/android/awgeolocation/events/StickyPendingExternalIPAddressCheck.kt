/*
 * Stateless singleton marker with no fields; every reference is the same instance.
 */
package com.cylanix.android.awgeolocation.events

object StickyPendingExternalIPAddressCheck
