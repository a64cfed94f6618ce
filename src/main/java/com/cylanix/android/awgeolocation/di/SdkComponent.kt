/*
 * Declares an inject method taking an AWGeolocation, marked with SdkScope.
 */
package com.cylanix.android.awgeolocation.di

import com.cylanix.android.awgeolocation.AWGeolocation

@SdkScope
interface SdkComponent {
    fun inject(geolocation: AWGeolocation)
}
