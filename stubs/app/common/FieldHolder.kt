// Stand-in for the media library's merged three-field builder that the tree carries renamed; only the members the tree calls.
package app.common

/**
 * Three values being built (the request metadata's URI, search query and extras). kind and flags are the
 * constructor's arguments, kept as given.
 */
class FieldHolder(@JvmField val kind: Int, @JvmField val flags: Int) {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
}
