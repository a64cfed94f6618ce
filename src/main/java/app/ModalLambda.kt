/*
 * Runs one of several small bodies chosen by kind, each using the stored text. Kind 0 builds a
 * configured LorlaRio from a Context, kinds 1 to 9 act on a w_2, kind 11 resolves a promise, and
 * every other kind registers entries on an fw.q_2 builder. Only kind 0 returns a value; the rest
 * return Unit.
 */
package app

import a2.f_2
import a2.s_2
import a2.u_2
import a2.w_2
import android.content.Context
import app.lorlario.LorlaRio
import fw.j_2
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import app.webview2.LorlaRioConfig

// The kind selects which of the grouped lambda bodies runs.
internal class ModalLambda(private val text: String?, private val kind: Int) : Function1<Any?, Any>
{

    override fun invoke(p1: Any?): Any {
        return when (this.kind) {
            // apply sets config and source on the new view and returns that view, so the caller
            // gets it already configured.
            0 -> LorlaRio(p1 as Context).apply {
                config = LorlaRioConfig()
                source = this@ModalLambda.text
            }
            // Each branch casts p1 unchecked, so an argument of the wrong type for the kind throws
            // ClassCastException.
            1, 2, 3, 4, 5, 6, 7, 8, 9 -> this.invoke(p1 as w_2)
            11 -> this.resolvePromise(p1 as px.q_2)
            else -> this.configureFunction(p1 as fw.q_2)
        }
    }

    /**
     * Kind 9 falls through to the else branch.
     */
    fun invoke(receiver: w_2) {
        when (this.kind) {
            1, 8 -> u_2.e(receiver, text).also { u_2.f(receiver, 5) }
            2, 4 -> s_2.e.a(receiver, text)
            3, 6 -> s_2.k.a(receiver, f_2()).also { u_2.e(receiver, text) }
            5, 7 -> u_2.g(receiver, c2.f_2(text)).also { u_2.f(receiver, 0) }
            else -> u_2.e(receiver, text)
        }
    }

    fun configureFunction(builder: fw.q_2) {
        when (this.kind) {
            // The same single j_2.b is passed twice, once directly and once spread from the array.
            14 -> arrayOf(j_2.b).let {
                builder.a(text, j_2.b)
                builder.a(text, *it)
            }
            16 -> j_2.b.let {
                val types = arrayOf(it)
                builder.a(text, *(types))
                builder.a(text, *(arrayOf(it)))
                builder.b(text, *(types))
            }
            23, 24 -> arrayOf(j_2.b).let {
                builder.a(text, j_2.b)
                builder.a(text, *it)
                builder.b(text, j_2.a)
            }
            25 -> j_2.b.let {
                val types = arrayOf(it)
                builder.a(text, *(types))
                builder.a(text, *(arrayOf(it)))
                builder.a(text, *(types))
                builder.c(JvmPrimitiveType.BOOLEAN)
            }
            22 -> builder.a(text, j_2.b, j_2.b, j_2.b)
            12, 21 -> builder.a(text, j_2.b, j_2.b)
            17 -> builder.b(text, j_2.b)
            13 -> builder.a(text, j_2.b)
            18 -> builder.a(text, j_2.b, j_2.b).also { builder.c(JvmPrimitiveType.BOOLEAN) }
            19, 20 -> builder.b(text, j_2.b, j_2.b)
            26 -> builder.a(text, j_2.b, j_2.b, j_2.b, j_2.b)
            27 -> builder.b(text, j_2.b, j_2.c)
            28 -> builder.b(text, j_2.c)
            15 -> arrayOf(j_2.b).let {
                builder.a(text, j_2.b)
                builder.b(text, *it)
            }
            else -> builder.a(text, j_2.b, j_2.c)
        }
    }

    private fun resolvePromise(promise: px.q_2) {
        // A null text is replaced by an empty string, so X never receives null.
        promise.X(this.text ?: "")
    }

}
