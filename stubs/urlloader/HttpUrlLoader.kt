// Stand-in for Glide's HttpGlideUrlLoader under a renamed name (Glide is an AAR that Maven does not
// put on the class path): the URL loader with its model cache.
package urlloader

import loader.Loader
import store.Registry

open class HttpUrlLoader(val modelCache: Registry?) : Loader
