/*
 * Stateless singleton event signalling an auth failure; it carries no data.
 */
package com.cylanix.android.awgeolocation.events

object AuthFailed
