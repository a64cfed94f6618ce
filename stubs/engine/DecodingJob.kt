// Stand-in for Glide's DecodeJob and DecodeJob.DiskCacheProvider under renamed names (Glide is an AAR
// that Maven does not put on the class path): a decode job made by the job factory's pool.
package engine

import pools.ObjectPool

/** Stand-in for Glide's DecodeJob.DiskCacheProvider. */
interface CacheProvider

/** Stand-in for Glide's DecodeJob: holds its disk cache provider and the pool it goes back to. */
open class DecodingJob(val cacheProvider: CacheProvider, val pool: ObjectPool)
