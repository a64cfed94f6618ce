// Stand-in for the analytics library's integration defaults under a renamed name (not served): the
// payload kinds an integration does not take (identify, alias, group) are handed here; plain.
package common

object Checks {
    @JvmStatic
    fun reject(payload: Any?) {}
}
