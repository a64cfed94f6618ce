/*
 * Adds per-parameter annotation loading, storing each parameter's values under its own derived
 * signature.
 */
package kotlin.binary

import classfile.BinarySource
import names.ClassId
import signatures.MemberSignatures

class MemberLoader(
    val context2: ClassContext,
    signature: MemberSignature
) : MemberCollector(context2, signature) {
    fun loadParameterAnnotation(index: Int, classId: ClassId, source: BinarySource): AnnotationCollector {
        val memberSignature = MemberSignatures.fromParameter(signature, index)
        var list: MutableList<Any>? = context2.constants[memberSignature] as MutableList<Any>?
        if (list == null) {
            list = ArrayList<Any>()
            context2.constants[memberSignature] = list
        }
        return context2.storage.loadAnnotation(classId, source, list)
    }
}
