// Stand-in for Datadog SDK upload internals under R8's shrunk names (not served on Maven Central), plain:
// b_2 = a batch of data to upload, a_2 = the check of an upload's response, e_2 = the check of a disabled
// upload (the request is not executed), c_2 = the kind of event a RUM writer takes.
package de

open class b_2

interface a_2 {
    /** Whether [response] to the upload of [data] counts as delivered. */
    fun a(data: b_2, response: Any?, context: Any?): Boolean
}

open class e_2 : a_2 {
    override fun a(data: b_2, response: Any?, context: Any?): Boolean = false
}

/** The kind of event a RUM writer takes (app.rum.RumErrorReporter keeps it). */
open class c_2
