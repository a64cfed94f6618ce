package tech.solnovia.data

import android.annotation.SuppressLint
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object CellUtilsApi29 {
    @SuppressLint("MissingPermission")
    suspend fun getCellInfo(telephonyManager: TelephonyManager): List<CellInfo>? = suspendCoroutine {
        val callback = object : TelephonyManager.CellInfoCallback() {
            override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
                it.resume(cellInfo)
            }

            override fun onError(errorCode: Int, detail: Throwable?) {
                it.resume(null)
            }
        }
        // This executor runs the callback directly on whichever thread delivers it.
        telephonyManager.requestCellInfoUpdate(
            Executor { command -> command.run() },
            callback
        )
    }

}
