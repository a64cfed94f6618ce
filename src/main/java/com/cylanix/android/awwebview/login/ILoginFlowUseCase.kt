/*
 * Ends login on the page's report or on leaving the account host.
 */
package com.cylanix.android.awwebview.login

interface ILoginFlowUseCase {
    fun loginFlowCompleted()

    fun externalNavigation(host: String)
}
