/*
 * Packs three unrelated zero-argument lambdas into one class. Each public constructor fixes kind
 * and fills number, extra1 and extra2, and invoke() casts the extras back to the types that kind
 * expects. Kind 0 reports an unrecognised activity result to a ResultListener. Kind 1 resolves one
 * type argument of a reflected type, and kind 2 builds an array of named entries. The four fields
 * are set only through the private constructor, so a kind's extras always arrive in the order its
 * public constructor passes them.
 */
package workflow

import android.content.Intent

import com.ixsafen.android.sdk.workflow.IxsafenWorkflow

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

// One class for three lambdas; [kind] picks which body runs.
internal class ResultFallbackFunction private constructor(
    private val kind: Int,
    private val number: Int,
    private val extra1: Any?,
    private val extra2: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0: a null intent prints as "null" in the message, and the result code is
                // always included. The listener gets the exception, and Unit is returned.
                val intent = extra2 as Intent?
                val message = """
                    |Unknown result intent: ${intent?.toString()}
                    |result code: $number
                    |""".trimMargin()
                with(extra1 as IxsafenWorkflow.ResultListener) {
                    onException(IxsafenWorkflow.WorkflowException(message))
                }
                Unit
            }
            1 -> {

                with(extra1 as iv.s1_2) {
                    // A null here, or a type of any kind not tested below, reaches the final
                    // branch and throws.
                    val jClass = b?.invoke() as Type?

                    if (jClass is Class<*>) {
                        // A plain class ignores number. It yields its component type if it is an
                        // array, otherwise Any::class.java; for example, String[] gives String and
                        // String gives Object.
                        if (jClass.isArray) jClass.componentType else Any::class.java
                    } else if (jClass is GenericArrayType) {
                        // A generic array has a single argument, so only index 0 is accepted; it
                        // gets the generic component type.
                        if (number != 0) {
                            throw iv.w1_2("Array type has been queried for a non-0th argument: $this")
                        } else {
                            jClass.genericComponentType
                        }
                    } else if (jClass is ParameterizedType) {
                        // The lazy argument list is computed on first access only. An index at or
                        // beyond its size throws IndexOutOfBoundsException.
                        val arguments = (extra2 as Lazy<*>).value as List<*>
                        val argument = arguments[number] as Type
                        // Wildcards resolve to their lower bound if they have one, else their
                        // first upper bound. For example, "? super Integer" gives Integer, "?
                        // extends Number" gives Number, and a bare "?" gives Object.
                        if (argument is WildcardType) {
                            (argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first())
                        } else argument
                    } else {
                        throw iv.w1_2("Non-generic type has been queried for arguments: $this")
                    }
                }
            }
            else -> Array<ey.g_2>(number) { index ->
                tf.d_2.N(
                    "${extra1 as String}.${(extra2 as gy.z_2).e[index]}",
                    ey.o_2.d, emptyArray(), ey.k_2.g
                )
            }
        }
    }

    /**
     * Kind 0, used by WorkflowLauncher.handleActivityResult for results it cannot map. The result
     * code is stored in number.
     */
    constructor(resultCode: Int, data: Intent?, resultListener: IxsafenWorkflow.ResultListener) :
            this(0, resultCode, resultListener, data) {
    }

    /**
     * Kind 2: invoke returns an array of exactly arity elements. Each element is named by
     * functionName, a dot, and the descriptor's entry at that index, for indexes 0 to arity minus
     * 1.
     */
    constructor(arity: Int, functionName: String, descriptor: gy.z_2) :
            this(2, arity, functionName, descriptor) {
    }

    /**
     * Kind 1: typeParametersCount is stored in number and is used as the index of the argument to
     * resolve.
     */
    constructor(type: iv.s1_2, typeParametersCount: Int, arguments: Lazy<*>) : this(
        1,
        typeParametersCount,
        type,
        arguments,
    )
}
