package com.telrofen.welcome_sdk.listeners

/**
 * The host's listener for the user score: the server's results (IncodeWelcome.handleUserScore); failures go to onError.
 */
interface GetUserScoreListener : BaseListener {
    fun onUserScoreFetched(results: com.telrofen.welcome_sdk.data.remote.beans.ResponseResults)
}
