// Stand-in for Glide's engine jobs under R8's shrunk names (Glide is an AAR that Maven does not put on the
// class path): x_2 = EngineJob (its executors, listeners and pool), y_2 = EngineJobListener,
// a0_2 = EngineResource.ResourceListener. Plain: no job runs.
package xa

import pools.ObjectPool
import thread.DelegatingExecutorService

interface y_2

interface a0_2

class x_2(
    @JvmField val a: DelegatingExecutorService,
    @JvmField val b: DelegatingExecutorService,
    @JvmField val c: DelegatingExecutorService,
    @JvmField val d: DelegatingExecutorService,
    @JvmField val e: y_2,
    @JvmField val f: a0_2,
    @JvmField val g: ObjectPool,
)
