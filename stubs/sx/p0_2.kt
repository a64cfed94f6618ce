// Stand-in for a shrunk kotlinx-coroutines name (R8's sx.p0_2): MutableSharedFlow, the event bus's
// public flow that EvreRenFacade is built with; the name hands on to the real class.
package sx

typealias p0_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
