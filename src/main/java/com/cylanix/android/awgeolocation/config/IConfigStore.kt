/*
 * Exposes a readable and writable geolocation config along with logging attributes.
 */
package com.cylanix.android.awgeolocation.config

import com.cylanix.android.awgeolocation.logging.IAttributeProvider

interface IConfigStore : IAttributeProvider {
  var config: GeolocationConfig
}
