package com.cylanix.android.awgeolocation.store

import com.cylanix.android.awgeolocation.config.ProductArea

/**
 * product is non-null, so implementations must start with some ProductArea.
 */
interface IProductStore {
    var product: ProductArea
}
