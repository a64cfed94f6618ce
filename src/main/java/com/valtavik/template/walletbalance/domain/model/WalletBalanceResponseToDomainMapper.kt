/*
 * Turns a parsed wallet response into a WalletBalanceDomainWrapper that holds only the four
 * account types named in the companion. A null list, null entries and any other account type are
 * skipped, and the metadata is not read.
 */
package com.valtavik.template.walletbalance.domain.model

import com.valtavik.template.walletbalance.data.model.Balance
import com.valtavik.template.walletbalance.data.model.WalletBalanceResponse

class WalletBalanceResponseToDomainMapper {
    fun toDomain(walletBalanceResponse: WalletBalanceResponse): WalletBalanceDomainWrapper {
        val map = HashMap<String, WalletBalanceDomain>()

        // If one account type appears twice, the later entry overwrites the earlier one in the
        // map.
        walletBalanceResponse.balances?.forEach { balance ->
            if (balance?.isNeededAccountType() == true) {
                // The !! cannot throw here, because isNeededAccountType returned true only when
                // accountType equals one of the non-null constants.
                map[balance.accountType!!] = WalletBalanceDomain(
                    accountType = balance.accountType,
                    balance = balance.balance,
                    currency = balance.currency
                )
            }
        }

        return WalletBalanceDomainWrapper(map)
    }

    private fun Balance.isNeededAccountType(): Boolean =
        accountType == CASINO_PLAYABLE_ACCOUNT_TYPE
                || accountType == CASINO_BONUS_ACCOUNT_TYPE
                || accountType == SPORTSBOOK_DEPOSIT_ACCOUNT_TYPE
                || accountType == SHARED_WINNINGS_ACCOUNT_TYPE

    /**
     * These strings are the map keys that the wrapper's getters look up.
     */
    companion object {
        const val CASINO_PLAYABLE_ACCOUNT_TYPE = "CASINO_PLAYABLE"
        const val CASINO_BONUS_ACCOUNT_TYPE = "USER_CASINO_BONUS"

        const val SPORTSBOOK_DEPOSIT_ACCOUNT_TYPE = "USER_SPORTSBOOK_DEPOSIT"

        const val SHARED_WINNINGS_ACCOUNT_TYPE = "SHARED_WINNINGS"
    }
}
