// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package aw

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

class AnnotationResolver {
    fun b(context: xv.a0_2, annotations: pv.i_2): Any? = null

    // AppHelper's type enhancement: a = the enhancement state; d = an annotation's name, g = its
    // nullability, i = the type qualifier it is nicknamed for, h = its custom JSR-305 level. The
    // stand-in annotations carry none of these.
    @JvmField val a: xv.EnhancementState = xv.EnhancementState()

    fun d(annotation: Any?): Any? = null

    fun g(annotation: Any?, forceWarning: Boolean): fw.h_2? = null

    fun i(annotation: Any?): Any? = null

    fun h(annotation: Any?): ReportLevel? = null
}

class a_2(
    @JvmField val a: Any?, @JvmField val b: tv.b_2, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val h: Any?, @JvmField val i: Any?,
    @JvmField val j: Any?, @JvmField val k: Any?, @JvmField val l: Any?, @JvmField val m: Any?,
    @JvmField val n: Any?, @JvmField val o: Any?, @JvmField val p: Any?, @JvmField val q: AnnotationResolver,
    @JvmField val r: Any?, @JvmField val s: Any?, @JvmField val t: Any?, @JvmField val u: Any?,
    @JvmField val v: Any?, @JvmField val w: Any?,
)

class h_2
class e_2(@JvmField val a: q5.d_2)
