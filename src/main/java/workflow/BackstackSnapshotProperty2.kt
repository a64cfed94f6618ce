/*
 * Reflective property reference for BackstackSnapshotData.backstackSnapshot: get casts its
 * receiver to that class and returns the list.
 */
package workflow

import kotlin.jvm.internal.PropertyReference1Impl

internal object BackstackSnapshotProperty2 :
    PropertyReference1Impl(
        BackstackSnapshotData::class.java, "backstackSnapshot", "getBackstackSnapshot()Ljava/util/List;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BackstackSnapshotData).backstackSnapshot
    }
}
