package sampling

import tasks.DotVisibilityTask

/**
 * Decides what is kept: shouldSample for a draw that looks at nothing, a(item) for one item (by
 * default the same draw).
 */
interface Sampler {

    fun shouldSample(): Boolean = true

    fun a(other: DotVisibilityTask): Boolean = shouldSample()
}
