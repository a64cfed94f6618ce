// Stand-in for kotlin-reflect's MemberSignature factory under a renamed name (internal to the jar): method
// signatures are name + descriptor; a parameter's is its method's signature followed by "@" and its index.
package signatures

import kotlin.binary.MemberSignature

object MemberSignatures {
    @JvmStatic
    fun fromMethod(name: String, desc: String): MemberSignature = MemberSignature(name + desc)

    @JvmStatic
    fun fromParameter(signature: MemberSignature, index: Int): MemberSignature =
        MemberSignature(signature.signature + "@" + index)
}
