// Stand-in for a renamed kotlinx-serialization internal (serial kinds, shrunk names), plain: only the member that
// workflow.ResultFallbackFunction's kind 2 names (the class kind of an enum's entries).
package ey

class k_2 {
    companion object {
        @JvmField val g: Any = Any()
    }
}
