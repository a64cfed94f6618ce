package com.telrofen.welcome_sdk.data.remote.api

object NetworkServiceSelector {
    private var counter: Int = 1
    private var index: Int = (counter + 21) % 128

    @JvmStatic
    fun getService(): NetworkService {
        // Parity check on the counter; throws when the sum is odd.
        val sum = counter + 75
        index = sum % 128
        if (sum % 2 != 0) {
            NetworkServiceProvider.provideNetworkService()
            throw NullPointerException()
        }
        return NetworkServiceProvider.provideNetworkService()
    }
}
