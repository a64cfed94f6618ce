/*
 * A Retrofit suspending GET on account/wallet returns the wallet balance.
 */
package app.wallet

import com.valtavik.template.walletbalance.data.model.WalletBalanceResponse

import retrofit2.http.GET

interface WalletApi {

    @GET("account/wallet")
    suspend fun getWalletBalance(): WalletBalanceResponse

}
