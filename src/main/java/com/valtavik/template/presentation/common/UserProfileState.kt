package com.valtavik.template.presentation.common

/** What a tap in the profile panel (FDUserProfile) asked for; the screen closes the panel for each. */
enum class UserProfileState {
    Close,
    Deposit,
    Withdraw,
    AccountSummary,
    TransactionHistory,
    Promotions,
    ResponsibleGaming,
    ContactUs,
    Logout,
}
