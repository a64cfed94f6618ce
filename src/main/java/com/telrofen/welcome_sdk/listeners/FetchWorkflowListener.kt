package com.telrofen.welcome_sdk.listeners

/**
 * Told the workflows the server offers; failures go to onError.
 */
interface FetchWorkflowListener : BaseListener {
    fun onWorkflowsFetched(workflows: List<*>)
}
