// Stand-in for the media library's Bundleable (a value that can be rebuilt from a Bundle by its creator) that the tree carries renamed; only the members the tree calls.
package app.media

/** Marks a value that a [BundleableCreator] rebuilds from a Bundle. */
interface Bundleable
