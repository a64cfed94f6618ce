/*
 * Named locks that hold back the login-completed notice until all are released.
 */
package com.cylanix.android.awwebview.login

interface ILoginFlowCompleteLock {
    fun lock(name: String)

    fun unlock(name: String)

    fun loginFlowCompleted()
}
