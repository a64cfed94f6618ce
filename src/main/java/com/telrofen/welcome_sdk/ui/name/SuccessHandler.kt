/*
 * Calls the listener's onSuccess only when the response reports success; a failed response or a
 * null listener does nothing.
 */
package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess

internal class SuccessHandler(private val listener: IncodeWelcome.AddDataListener?) : Function1<ResponseSuccess, Unit> {
    override fun invoke(result: ResponseSuccess) {
        listener?.let {
            if (result.isSuccess) {
                it.onSuccess()
            }
        }
    }
}
