/*
 * Gathers annotation values for one member signature and publishes them to the context's shared
 * map on flush.
 */
package kotlin.binary

import classfile.BinarySource
import names.ClassId

abstract class MemberCollector(
    val context: ClassContext,
    val signature: MemberSignature
) : LogSessionWrapper {
    val collected = ArrayList<Any>()
    override fun flush() {
        // A member with nothing collected gets no entry in the map.
        if (!collected.isEmpty()) {
            context.constants[signature] = collected
        }
    }

    override fun loadClass(classId: ClassId, source: BinarySource): SessionState2 {
        return context.storage.loadAnnotation(classId, source, collected)
    }
}
