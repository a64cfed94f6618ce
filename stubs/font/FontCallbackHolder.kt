// Stand-in for AndroidX core's font request callback holder under a renamed name (not served on Maven
// Central): holds the ResourcesCompat.FontCallback that a font result goes to.
package font

open class FontCallbackHolder(@JvmField var callback: Any?)
