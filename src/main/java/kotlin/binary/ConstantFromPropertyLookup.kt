/*
 * Reads the value stored under a member signature in the receiver's propertyConstants.
 */
package kotlin.binary

val propertyConstantLookup: ConstantsHolder.(MemberSignature) -> Any? = { propertyConstants[it] }
