// Stand-in for kotlin-reflect's lazy Java resolution context under a renamed name (internal): the resolver's
// components and its storage manager.
package resolution

import components.JavaResolverComponents
import storage.LockBasedStorageManager

class ResolutionContext(val components: JavaResolverComponents, private val storageManager: LockBasedStorageManager) {
    fun storageManager(): LockBasedStorageManager = storageManager
}
