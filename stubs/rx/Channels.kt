// Stand-in for kotlinx-coroutines' channels under R8's shrunk names (rx.r_2 = ProducerScope, rx.q_2 / rx.h_2 =
// SendChannel, b = trySend, o = close), for the Kotlin callers that name them so: hands on to the real ones.
package rx

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

typealias r_2 = ProducerScope<Any?>

typealias q_2 = SendChannel<Any?>

typealias h_2 = SendChannel<Any?>

/** Channel (PointerEventLambda's drag channel) and SendChannel under their other shrunk names. */
typealias c_2 = kotlinx.coroutines.channels.Channel<Any?>

typealias t_2 = SendChannel<Any?>

/** SendChannel.trySend. */
fun SendChannel<Any?>.b(element: Any?): Any = trySend(element)

/** SendChannel.close. */
fun SendChannel<Any?>.o(cause: Throwable?): Boolean = close(cause)
