/*
 * Registers a plain geolocation callback and exposes its wrapped form, which is null until
 * registered.
 */
package com.cylanix.android.awgeolocation.store

import com.cylanix.android.awgeolocation.IAWGeolocationCallback
import com.cylanix.android.awgeolocation.IAWWrappedGeolocationCallback

interface ICallbackStore {
    val callback: IAWWrappedGeolocationCallback?

    fun setCallback(callback: IAWGeolocationCallback)
}
