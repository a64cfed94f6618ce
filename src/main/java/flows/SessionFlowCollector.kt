package flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of a product's session updates (the one the session4 emit frames resume); nothing in
 * the tree tells more of it than its emit.
 */
interface SessionFlowCollector : FlowCollector<Any?>
