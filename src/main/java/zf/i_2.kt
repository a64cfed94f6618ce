package zf

/**
 * The RUM settings under their shrunk names: a the custom endpoint, b the session sample rate,
 * c the telemetry sample rate, d the telemetry configuration sample rate, h the view-tracking
 * strategy, u the additional configuration; the others are handed to the RUM feature as they are.
 */
class i_2(
    @JvmField val a: String?,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val m: Any?,
    @JvmField val n: Any?,
    @JvmField val o: Any?,
    @JvmField val p: Any?,
    @JvmField val q: Any?,
    @JvmField val r: Any?,
    @JvmField val s: Any?,
    @JvmField val t: Any?,
    @JvmField val u: Map<String, Any?>,
)
