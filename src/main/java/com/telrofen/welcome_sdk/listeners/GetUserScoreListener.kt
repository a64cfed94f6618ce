package com.telrofen.welcome_sdk.listeners

/**
 * The host's listener for this SDK call. Only the error path (BaseListener) is named in the tree
 * so far; the result callback joins when the call that delivers it does.
 */
interface GetUserScoreListener : BaseListener
