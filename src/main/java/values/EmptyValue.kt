package values

/** Stands in for a missing value in crash-report keys (an exception without a message); reads as "". */
object EmptyValue {
    override fun toString(): String = ""
}
