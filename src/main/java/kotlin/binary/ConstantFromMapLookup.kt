/*
 * Reads the value stored under a member signature in the receiver's mapConstants.
 */
package kotlin.binary

val mapConstantLookup: ConstantsHolder.(MemberSignature) -> Any? = { mapConstants[it] }
