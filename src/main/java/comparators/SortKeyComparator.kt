package comparators

import android.hardware.Camera
import crash.CrashReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils
import java.io.File

internal class SortKeyComparator(val key: Int) : Comparator<Any>
{

    override fun compare(o1: Any?, o2: Any?): Int
    {
        // The key picks one fixed ordering; each branch casts both arguments, so a mismatched
        // element type throws ClassCastException.
        return when(key)
        {
            0 -> CrashlyticsReportPersistence.d(o1 as File, o2 as File)
            1 -> CrashlyticsReportPersistence.c(o1 as File, o2 as File)
            2 -> CameraPreviewUtils.compareSizesByArea(o1 as Camera.Size, o2 as Camera.Size)
            3 -> CameraPreviewUtils.compareSizes(o1 as Camera.Size, o2 as Camera.Size)
            4 -> compareBySortKey(o1 as CrashReport, o2 as CrashReport)
            else -> (o1 as File).lastModified().compareTo((o2 as File).lastModified())
        }
    }

    companion object
    {
        // 0 when both keys are missing, -1 when only the first is, 1 when only the second is, else descending by key
        private fun compareBySortKey(
                first: CrashReport,
                second: CrashReport
        ): Int
        {
            // A missing first key returns -1 unless the second key is missing too, so two keyless
            // reports compare equal.
            val firstKey = first.sortKey ?: return if (second.sortKey == null) 0 else -1
            val secondKey = second.sortKey ?: return 1
            return secondKey.compareTo(firstKey)
        }
    }
}
