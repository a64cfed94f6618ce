// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer under a renamed name: the same class as
// keys.DigestContainer (the pooled digest that app.io.MultiRoleAdapter kind 9 creates).
package digests

typealias DigestHolder = keys.DigestContainer
