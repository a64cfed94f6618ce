package tech.solnovia.sdk


// Allows referencing to environment serial number.
private class SessionManagerSerialNumberReference(private val receiver: Any?) : () -> String {
    /**
     * The receiver must be an Environment; any other object makes the cast throw
     * ClassCastException.
     */
    override fun invoke(): String = (receiver as Environment).serialNumber()
}
