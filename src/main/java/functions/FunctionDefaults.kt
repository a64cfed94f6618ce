package functions

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.functions.ObjectHelper

/**
 * The shared do-nothing callbacks of the Rx pipelines: the identity key, plain equality, the empty
 * completion action and the handler of errors nobody subscribed for (it reports them to RxJavaPlugins).
 */
object FunctionDefaults {
    @JvmField
    val identity: Function<Any, Any> = Functions.identity()

    @JvmField
    val equality: BiPredicate<Any, Any> = ObjectHelper.equalsPredicate()

    @JvmField
    val emptyAction: Action = Functions.EMPTY_ACTION

    @JvmField
    val missingErrorHandler: Consumer<Throwable> = Functions.ON_ERROR_MISSING
}
