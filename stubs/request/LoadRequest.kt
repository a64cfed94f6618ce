// Stand-in for Glide's Request (Glide is served only as an AAR): a load that can begin, be cleared and report
// its state.
package request

interface LoadRequest {
    fun begin()
    fun clear()
    fun isRunning(): Boolean
    fun isComplete(): Boolean
    fun isCleared(): Boolean
}
