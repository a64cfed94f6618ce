package com.telrofen.welcome_sdk.listeners

/**
 * The host's listener for the event report: the server's report (IncodeWelcome.handleEventReport); failures go to onError.
 */
interface ReportListener : BaseListener {
    fun onReportReceived(report: com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport)
}
