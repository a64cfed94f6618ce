package ie

import core.RemoveContinuation

/**
 * The scope of one registered feature: b is the feature itself.
 */
class o_2(@JvmField val b: RemoveContinuation)
