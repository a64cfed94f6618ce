// Stand-in for Datadog SDK upload internals under R8's shrunk names (not served on Maven Central), plain:
// b_2 = a batch of data to upload (a = EventBatchWriter.write of a RawBatchEvent f_2), a_2 = the check of an upload's response, e_2 = the check of a disabled
// upload (the request is not executed), c_2 = the kind of event a RUM writer takes.
package de

open class b_2 {
    /** The events written to this batch, in order, with their kinds (EventBatchWriter's store). */
    val written: MutableList<Pair<f_2, c_2>> = ArrayList()

    /** write(event, eventType): adds the event to the batch; true when it was kept. */
    open fun a(event: f_2, eventType: c_2): Boolean {
        written.add(event to eventType)
        return true
    }
}

/** RawBatchEvent: the event's bytes and its batch metadata (c = no metadata). */
class f_2(@JvmField val a: ByteArray, @JvmField val b: ByteArray) {
    companion object {
        @JvmField
        val c: ByteArray = ByteArray(0)
    }
}

interface a_2 {
    /** Whether [response] to the upload of [data] counts as delivered. */
    fun a(data: b_2, response: Any?, context: Any?): Boolean
}

open class e_2 : a_2 {
    override fun a(data: b_2, response: Any?, context: Any?): Boolean = false
}

/** The kind of event a RUM writer takes (app.rum.RumErrorReporter keeps it). */
open class c_2 {
    companion object {
        /** EventType.DEFAULT: an ordinary event. */
        @JvmField
        val DEFAULT: c_2 = c_2()
    }
}
