/*
 * A user profile panel that inflates fd_user_profile and sends each tap on its balance, close,
 * deposit, withdraw, account, promotions, responsible gaming, contact and logout views to a
 * UserProfileClickListener carrying a distinct code. setUserBalance reads a
 * WalletBalanceDomainWrapper and writes every balance row through setBalanceText, which formats
 * present values with two decimals and shows an error string for null. setSessionInfo writes the
 * session text, and state is a SingleLiveEvent of UserProfileState for observers.
 */
package com.valtavik.template.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.valtavik.template.walletbalance.domain.model.WalletBalanceDomainWrapper
import com.mohegan.casino.R
import app.lobby3.SingleLiveEvent
import widgets.UserProfileClickListener
import java.text.DecimalFormat

class FDUserProfile(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    companion object { const val defaultCode = 0 }
    /**
     * Two decimals with grouping: 1234.5 formats as 1,234.50 in an English locale and 0.0 as 0.00.
     */
    private val balanceFormat = "#,##0.00"

    val state = SingleLiveEvent<UserProfileState>()
    init {
        inflate(context, R.layout.fd_user_profile, this)
        val rootLinearLayout: LinearLayoutCompat = findViewById(R.id.root_linear_layout)
        findViewById<TextView>(R.id.user_profile_balance_hide)
            .setOnClickListener(UserProfileClickListener(this, 0))
        findViewById<LinearLayoutCompat>(R.id.user_profile_balance_show)
            .setOnClickListener(UserProfileClickListener(this, 4))
        findViewById<TextView>(R.id.user_profile_balance_show_details)
            .setOnClickListener(UserProfileClickListener(this, 5))
        findViewById<TextView>(R.id.user_profile_balance_hide_details)
            .setOnClickListener(UserProfileClickListener(this, 6))
        findViewById<ImageView>(R.id.close_profile).setOnClickListener(
            UserProfileClickListener(this, 7))
        findViewById<TextView>(R.id.user_profile_deposit)
            .setOnClickListener(UserProfileClickListener(this, 8))
        findViewById<TextView>(R.id.user_profile_withdraw)
            .setOnClickListener(UserProfileClickListener(this, 9))
        findViewById<TextView>(R.id.user_profile_account_summary).setOnClickListener(
            UserProfileClickListener(this, 10))
        findViewById<TextView>(R.id.user_profile_transaction_history).setOnClickListener(
            UserProfileClickListener(this, 11))
        findViewById<TextView>(R.id.user_profile_promotions).setOnClickListener(
            UserProfileClickListener(this, 12))
        findViewById<TextView>(R.id.user_profile_responsible_gaming).setOnClickListener(
            UserProfileClickListener(this, 1))
        findViewById<TextView>(R.id.user_profile_contact_us).setOnClickListener(
            UserProfileClickListener(this, 2))
        findViewById<TextView>(R.id.user_profile_logout).setOnClickListener(
            UserProfileClickListener(this, 3))
    }

    /**
     * A null balance shows toolbar_balance_error instead of a number; a new DecimalFormat is built
     * on each call.
     */
    fun setBalanceText(textView: TextView, balance: Double?) {
        textView.text = balance?.let {
            resources.getString(R.string.toolbar_balance_placeholder
                , DecimalFormat(balanceFormat).format(it))
        }
        ?: resources.getString(R.string.toolbar_balance_error)
    }

    fun setSessionInfo(sessionInfo: String?) {
        // A null sessionInfo leaves the text view empty.
        findViewById<TextView>(R.id.user_profile_session_info).text = sessionInfo
    }

    fun setUserBalance(balances: WalletBalanceDomainWrapper) {
        // A null from any getter shows the error string in that row only, leaving the other rows
        // formatted.
        setBalanceText(findViewById(R.id.uer_profile_balance_main), balances.getTotalBalance())
        setBalanceText(findViewById(R.id.user_profile_balance_sportsbook_value), balances.getSportsbookDepositBalance())
        setBalanceText(findViewById(R.id.user_profile_balance_bonuses_value), balances.getCasinoBonusesBalance())
        setBalanceText(findViewById(R.id.user_profile_balance_shared_value), balances.getSharedWinningsBalance())
        setBalanceText(findViewById(R.id.user_profile_balance_total_value), balances.getTotalBalance())
    }
}
