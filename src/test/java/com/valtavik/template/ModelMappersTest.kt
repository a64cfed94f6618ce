/*
 * Parses wallet JSON with Gson and maps it to the domain model through the mapper built by its
 * generated factory.
 */
package com.valtavik.template

import com.google.gson.Gson
import com.valtavik.template.walletbalance.data.model.WalletBalanceResponse
import com.valtavik.template.walletbalance.domain.model.WalletBalanceResponseToDomainMapper
import com.valtavik.template.walletbalance.domain.model.WalletBalanceResponseToDomainMapper_Factory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ModelMappersTest {

    @Test
    fun walletJsonMapsToDomainThroughItsFactory() {
        // The input has three account types plus a trailing null entry; only the CASINO_PLAYABLE
        // and USER_CASINO_BONUS entries are checked through domain getters.
        val json = """{"_meta":{"wallet_balance":{"count":3}},"wallet_balances":[
            {"account_type":"CASINO_PLAYABLE","balance":12.5,"currency":"USD"},
            {"account_type":"USER_CASINO_BONUS","balance":3.0,"currency":"USD"},
            {"account_type":"OTHER","balance":99.0,"currency":"USD"}, null]}"""
        val response = Gson().fromJson(json, WalletBalanceResponse::class.java)
        val mapper = WalletBalanceResponseToDomainMapper_Factory.create().get() as WalletBalanceResponseToDomainMapper

        val domain = mapper.toDomain(response)

        assertEquals(12.5, domain.getTotalBalance()!!, 0.0)
        assertEquals(3.0, domain.getCasinoBonusesBalance()!!, 0.0)
        // The input has no shared-winnings entry, which yields null rather than zero; the OTHER
        // and null entries are expected not to break the mapping.
        assertNull(domain.getSharedWinningsBalance())
    }
}
