package balance

import app.wallet.WalletApi
import com.valtavik.template.walletbalance.domain.model.WalletBalanceDomainWrapper
import com.valtavik.template.walletbalance.domain.model.WalletBalanceResponseToDomainMapper

/**
 * The player's wallet balances from the casino backend (`account/wallet`), mapped to the domain
 * wrapper. A non-2xx response throws HttpException.
 */
class GetBalanceUseCase(
    private val walletApi: WalletApi,
    private val mapper: WalletBalanceResponseToDomainMapper = WalletBalanceResponseToDomainMapper()
) {
    suspend operator fun invoke(): WalletBalanceDomainWrapper = mapper.toDomain(walletApi.getWalletBalance())
}
