/*
 * Records a switch from one product area to another, holding both values.
 */
package com.cylanix.android.awgeolocation.config

internal data class ProductAreaChangedEvent(
  val previousProductArea: ProductArea,
  val currentProductArea: ProductArea
)
