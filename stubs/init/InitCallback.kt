// Stand-in for AndroidX EmojiCompat's InitCallback under a renamed name (not served on Maven Central):
// told once whether loading succeeded.
package init

open class InitCallback {
    open fun onInitialized() {}

    open fun onFailed() {}
}
