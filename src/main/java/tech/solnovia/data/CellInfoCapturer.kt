package tech.solnovia.data

import android.annotation.SuppressLint
import android.os.SystemClock
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import app.logging2.LoggingBase
import strings.DotVisibilityTask
import tech.solnovia.db.CellData
import tech.solnovia.dto.CellItem
import tech.solnovia.dto.CollectionError
import tech.solnovia.sdk.PermissionChecker

class CellInfoCapturer(
    private val telephonyManager: TelephonyManager?,
    private val permissionChecker: PermissionChecker
) {
    companion object : LoggingBase() {
    }

    @SuppressLint("MissingPermission")
    suspend fun getCellItems(): Pair<Set<CellItem>?, CollectionError?> {
        // Without a TelephonyManager or location permission, nothing is queried and the result is
        // a null set with DENIED.
        if (telephonyManager == null || !permissionChecker.hasLocationPermissions) return Pair(
            null,
            CollectionError.DENIED
        )

        logger.d { DotVisibilityTask.decode(-664437881019L) }
        var newCellInfoList = telephonyManager.allCellInfo ?: null
        val result = CellUtilsApi29.getCellInfo(telephonyManager)
        // Merges the cached list with the fresh callback result. If either is null the other is
        // used, and if both are null the list is empty.
        if (newCellInfoList == null) newCellInfoList = result ?: emptyList()
        else if (result != null) newCellInfoList = newCellInfoList.plus(result)

        logger.d {
            DotVisibilityTask.decode(-784696965307L) + newCellInfoList.size + DotVisibilityTask.decode(-862006376635L)
        }
        // Entries with a non-positive timestamp are dropped.
        val newCellInfoList2 = newCellInfoList.filter { it.timeStamp > 0 }
        // An entry that fails conversion is skipped rather than failing the whole collection.
        val newCells = newCellInfoList2.mapNotNull { info: CellInfo ->
            runCatching {
                with(CellData) { info.toCellItem() }
            }.getOrNull()
        }.toSet()
        logger.d {
            DotVisibilityTask.decode(-896366115003L) + newCells.size + DotVisibilityTask.decode(-973675526331L)
        }

        val lastSeenList = newCells.map { it.lastSeen }
        // Taken from set iteration order, not sorted. An empty set gives 0 and Long.MAX_VALUE, and
        // both are only logged.
        val min = lastSeenList.firstOrNull() ?: 0L
        val max = lastSeenList.lastOrNull() ?: Long.MAX_VALUE
        logger.d {
            DotVisibilityTask.decode(-1046689970363L) + max + DotVisibilityTask.decode(-1149769185467L) + min + "'"
        }
        logger.d {
            DotVisibilityTask.decode(-1166949054651L) + SystemClock.uptimeMillis() +
                DotVisibilityTask.decode(-1231373564091L) + SystemClock.elapsedRealtime()
        }

        // The error slot is always null on this path, even when the set is empty.
        return Pair(newCells, null)
    }
}
