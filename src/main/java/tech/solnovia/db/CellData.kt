package tech.solnovia.db

import android.annotation.SuppressLint
import android.os.Build
import android.os.SystemClock
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma

import java.util.concurrent.TimeUnit

import strings.DotVisibilityTask

import tech.solnovia.dto.CellItem

class CellData(
	val lac: Int,
	val cid: Int,
	val signalStrength: Int,
	val cellType: String,
	val lastSeen: Long,
	val elapsedRealtimeMillis: Long,
	val uptimeMillis: Long,
	val mcc: String? = null,
	val mnc: String? = null,
	val rfcn: Int = 0,
	val psc: Int = 0
) : Record(), Comparable<CellData> {

	companion object {
		/**
		 * 5 minutes is 300000 ms.
		 */
		private val CELL_TIMESTAMP_STEP = TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES)

		/**
		 * Bucket index; 299999 gives 0, and 300000 gives 1.
		 */
		private fun Long.getTimeStep() = this / CELL_TIMESTAMP_STEP

		/**
		 * Int.MAX_VALUE marks an unavailable telephony value and maps to null.
		 */
		private fun Int.getSourceString(): String? = this.takeIf { it != Int.MAX_VALUE }?.toString()

		/**
		 * Runs action on API level minSdk or higher, otherwise fallback.
		 */
		private inline fun <T, R> T.getValue(
			minSdk: Int,
			action: (T) -> R,
			fallback: (T) -> R): R = if (Build.VERSION.SDK_INT >= minSdk) action(this) else fallback(this)

		private val CELL_TYPE_GSM = DotVisibilityTask.decode(-16250874198203L)
		private val CELL_TYPE_CDMA = DotVisibilityTask.decode(-16268054067387L)
		private val CELL_TYPE_LTE = DotVisibilityTask.decode(-16289528903867L)
		private val CELL_TYPE_WCDMA = DotVisibilityTask.decode(-16306708773051L)

		@SuppressLint("NewApi")
		internal fun CellInfo.toCellItem(): CellItem? {
			// CellInfo timestamps are nanoseconds since boot; 5000000000 becomes 5000 ms.
			val lastSeen = (this.timeStamp.toDouble() / 1000000).toLong()
			// Current clocks are stored so lastSeen can later be related to the time of capture.
			val elapsedRealtimeMillis = SystemClock.elapsedRealtime()
			val uptimeMillis = SystemClock.uptimeMillis()
			return when (this) {
				is CellInfoGsm -> {
					CellItem(
						DotVisibilityTask.decode(-16036125833403L),
						this.cellIdentity.lac,
						this.cellIdentity.cid,
						this.cellSignalStrength.dbm,
						DotVisibilityTask.decode(-16040420800699L),
						lastSeen,
						elapsedRealtimeMillis,
						uptimeMillis,
						this.cellIdentity.mccString,
						this.cellIdentity.mncString,
						this.cellIdentity.arfcn,
						this.cellIdentity.bsic)
				}
				is CellInfoCdma -> {
					// CDMA uses networkId and basestationId in the lac and cid slots. It has no
					// mcc or mnc, and rfcn and psc are 0.
					CellItem(
						DotVisibilityTask.decode(-16057600669883L),
						this.cellIdentity.networkId,
						this.cellIdentity.basestationId,
						this.cellSignalStrength.dbm,
						DotVisibilityTask.decode(-16061895637179L),
						lastSeen, elapsedRealtimeMillis, uptimeMillis, null, null, 0, 0)
				}
				is CellInfoLte -> {
					// LTE puts tac, ci, earfcn and pci in the lac, cid, rfcn and psc slots.
					CellItem(
						DotVisibilityTask.decode(-16083370473659L),
						this.cellIdentity.tac,
						this.cellIdentity.ci,
						this.cellSignalStrength.dbm,
						DotVisibilityTask.decode(-16087665440955L),
						lastSeen,
						elapsedRealtimeMillis,
						uptimeMillis,
						this.cellIdentity.mccString,
						this.cellIdentity.mncString,
						this.cellIdentity.earfcn,
						this.cellIdentity.pci)
				}
				is CellInfoWcdma -> {
					CellItem(
						DotVisibilityTask.decode(-16104845310139L),
						this.cellIdentity.lac,
						this.cellIdentity.cid,
						this.cellSignalStrength.dbm,
						DotVisibilityTask.decode(-16109140277435L),
						lastSeen,
						elapsedRealtimeMillis,
						uptimeMillis,
						this.cellIdentity.mccString,
						this.cellIdentity.mncString,
						this.cellIdentity.uarfcn,
						this.cellIdentity.psc)
				}
				else -> null
			}
		}

		/**
		 * Keeps the stored timestamp and id alongside the cell fields.
		 */
		internal fun CellData.toCellItem(aaid: String): CellItem {
			return CellItem(
				aaid,
				lac,
				cid,
				signalStrength,
				cellType,
				lastSeen,
				elapsedRealtimeMillis,
				uptimeMillis,
				mcc,
				mnc,
				rfcn,
				psc,
				timestamp,
				id)
		}
	}

	/**
	 * Orders by exact timestamp, then lastSeen. It can be nonzero for records that equals treats
	 * as equal.
	 */
	override fun compareTo(other: CellData): Int {
		return (timestamp.compareTo(other.timestamp)).takeIf { it != 0 }
				?: (this.lastSeen.compareTo(other.lastSeen))
	}

	// Timestamps are compared at CELL_TIMESTAMP_STEP granularity
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CellData) return false
		// Times in the same 5-minute bucket match; 299999 and 300000 ms do not.
		if (timestamp.getTimeStep() != other.timestamp.getTimeStep()) return false
		if (lastSeen.getTimeStep() != other.lastSeen.getTimeStep()) return false
		if (lac != other.lac) return false
		if (cid != other.cid) return false
		if (signalStrength != other.signalStrength) return false
		if (cellType != other.cellType) return false
		if (elapsedRealtimeMillis != other.elapsedRealtimeMillis) return false
		if (uptimeMillis != other.uptimeMillis) return false
		if (mcc != other.mcc) return false
		if (mnc != other.mnc) return false
		if (rfcn != other.rfcn) return false
		if (psc != other.psc) return false

		return true
	}

	override fun hashCode(): Int {
		// Uses the same buckets as equals, so equal records hash alike.
		var result = timestamp.getTimeStep().hashCode()
		result = 31 * result + lastSeen.getTimeStep().hashCode()
		result = 31 * result + lac
		result = 31 * result + cid
		result = 31 * result + signalStrength
		result = 31 * result + cellType.hashCode()
		result = 31 * result + elapsedRealtimeMillis.hashCode()
		result = 31 * result + uptimeMillis.hashCode()
		result = 31 * result + (mcc?.hashCode() ?: 0)
		result = 31 * result + (mnc?.hashCode() ?: 0)
		result = 31 * result + rfcn
		result = 31 * result + psc
		return result
	}
}
