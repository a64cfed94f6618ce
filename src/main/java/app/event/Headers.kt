/*
 * A BaseSession holding the given header map as a Map, uncopied.
 */
package app.event

import java.util.HashMap

class Headers(newHeaders: HashMap<String, String>) : BaseSession() {
    val headers: Map<String, String> = newHeaders
}
