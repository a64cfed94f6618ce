// Stand-in for Glide (an AAR that Maven does not put on the class path) under the renamed name the code calls:
// ResourceTranscoder, turns a resource of one type into a resource of another.
package transcode

import engine.Resource
import load.Options

interface ResourceTranscoder<Z, R> {
    fun transcode(toTranscode: Resource<Z>?, options: Options): Resource<R>?
}
