// Stand-in for Glide's Engine.EngineJobFactory under R8's shrunk host name d4_2 (Glide is an AAR that Maven
// does not put on the class path): the executors (a-d), the job listener (e), the resource listener (f) and
// the job pool (g) each new job is built with.
package androidx.appcompat.widget

class d4_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField var g: Any?,
)
