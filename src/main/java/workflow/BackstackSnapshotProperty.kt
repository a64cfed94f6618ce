package workflow

import kotlin.jvm.internal.PropertyReference1Impl

object BackstackSnapshotProperty :
    PropertyReference1Impl(BackstackSnapshotData::class.java, "backstackSnapshot", "getBackstackSnapshot()Ljava/util/List;", 0) {
    /**
     * The cast throws for null or for any receiver that is not a BackstackSnapshotData.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as BackstackSnapshotData).backstackSnapshot
    }
}
