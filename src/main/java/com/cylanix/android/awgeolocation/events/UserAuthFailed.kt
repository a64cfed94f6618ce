/*
 * Stateless singleton with no payload; all references share one instance.
 */
package com.cylanix.android.awgeolocation.events

object UserAuthFailed
