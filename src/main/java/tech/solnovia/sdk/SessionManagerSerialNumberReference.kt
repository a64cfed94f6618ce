package tech.solnovia.sdk

import kotlin.jvm.internal.FunctionReferenceImpl

// Allows referencing to environment serial number.
private class SessionManagerSerialNumberReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, Environment::class.java, "serialNumber", "serialNumber()Ljava/lang/String;", 0),
    () -> String {
    /**
     * The receiver must be an Environment; any other object makes the cast throw
     * ClassCastException.
     */
    override fun invoke(): String = (receiver as Environment).serialNumber()
}
