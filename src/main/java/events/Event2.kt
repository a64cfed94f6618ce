/*
 * Holds an event name with optional data and vendor tag as a value: equals and hashCode both use
 * all three fields, so equal events hash alike, and toString lists them.
 */
package events

class Event2(val name: String, val data: String?, val vendorTag: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event2) return false
        if (this.name != other.name) return false
        // Kotlin's != here is null-aware, so a null data matches only another null data.
        if (this.data != other.data) return false
        if (this.vendorTag != other.vendorTag) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (vendorTag?.hashCode() ?: 0)
        return result
    }

    /**
     * Yields text like Event(name=open, data=null, vendorTag=x), with null fields written as the
     * text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Event")
        builder.append("(")
        builder.append("name")
        builder.append("=")
        builder.append(name)
        builder.append(", ")
        builder.append("data")
        builder.append("=")
        builder.append(data)
        builder.append(", ")
        builder.append("vendorTag")
        builder.append("=")
        builder.append(vendorTag)
        builder.append(")")
        return builder.toString()
    }
}
