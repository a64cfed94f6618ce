// Stand-in for kotlinx-serialization's DescriptorSchemaCache.Key under a renamed name (internal to the served jar):
// the key of one value cached per serial descriptor (com.bumptech.glide.g_2.b). Keys compare by identity.
package keys

class CacheKey
