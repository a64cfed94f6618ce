package com.cylanix.android.awgeolocation.retrofit

import com.cylanix.android.awgeolocation.docs.ConnectionInfoDoc
import e00.i_2
import i00.f_2
import i00.k_2

internal interface IConnectionInfoApiClient {
    /**
     * The no-cache header keeps a cached copy from being reused without revalidation.
     */
    @f_2("client/connection-info")
    @k_2("Cache-Control: no-cache")
    fun getConnectionInfo(): i_2<ConnectionInfoDoc>
}
