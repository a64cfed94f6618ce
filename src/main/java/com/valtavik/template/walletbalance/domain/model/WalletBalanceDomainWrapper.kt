/*
 * Gives read access to balances keyed by account type, as filled by
 * WalletBalanceResponseToDomainMapper. Each getter looks up one of the four companion type
 * constants and returns that entry's balance, or null when the key is absent or its balance is
 * null.
 */
package com.valtavik.template.walletbalance.domain.model

import com.valtavik.template.walletbalance.domain.model.WalletBalanceResponseToDomainMapper.Companion.CASINO_BONUS_ACCOUNT_TYPE
import com.valtavik.template.walletbalance.domain.model.WalletBalanceResponseToDomainMapper.Companion.CASINO_PLAYABLE_ACCOUNT_TYPE
import com.valtavik.template.walletbalance.domain.model.WalletBalanceResponseToDomainMapper.Companion.SHARED_WINNINGS_ACCOUNT_TYPE
import com.valtavik.template.walletbalance.domain.model.WalletBalanceResponseToDomainMapper.Companion.SPORTSBOOK_DEPOSIT_ACCOUNT_TYPE

class WalletBalanceDomainWrapper(
    private val balanceMap: Map<String, WalletBalanceDomain> = hashMapOf()
) {
    /**
     * Reads only the CASINO_PLAYABLE entry; it does not add up the other accounts.
     */
    fun getTotalBalance(): Double? {
        return balanceMap[CASINO_PLAYABLE_ACCOUNT_TYPE]?.balance
    }

    fun getCasinoBonusesBalance(): Double? {
        return balanceMap[CASINO_BONUS_ACCOUNT_TYPE]?.balance
    }

    fun getSportsbookDepositBalance(): Double? {
        return balanceMap[SPORTSBOOK_DEPOSIT_ACCOUNT_TYPE]?.balance
    }

    fun getSharedWinningsBalance(): Double? {
        return balanceMap[SHARED_WINNINGS_ACCOUNT_TYPE]?.balance
    }
}
