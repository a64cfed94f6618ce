// Stand-in for Glide's Engine.DecodeJobFactory under a renamed name (Glide is an AAR that Maven does
// not put on the class path): holds the disk cache provider and the job pool.
package job

open class JobFactoryHolder(@JvmField val cacheProvider: Any?, @JvmField val pool: Any?)
