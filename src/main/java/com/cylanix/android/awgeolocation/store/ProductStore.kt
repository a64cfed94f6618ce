package com.cylanix.android.awgeolocation.store

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.config.ProductAreaChangedEvent

import app.eventbus2.EventBusBase

class ProductStore(val bus: EventBusBase) : IProductStore {
    // The change event is sent before the new value is stored
    override var product: ProductArea = ProductArea.Unknown
        set(value) {
            // The event carries the old and new areas and is sent even when the same value is
            // assigned.
            bus.post(ProductAreaChangedEvent(field, value))
            field = value
        }
}
