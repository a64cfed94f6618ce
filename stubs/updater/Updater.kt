// Stand-in for Compose's Updater.set under R8's renamed package updater (Compose is not served): a value that is
// new or changed is remembered and written into the composer's current node by the setter.
package updater

import runtime.ComposerImpl

object Updater {
    @JvmStatic
    fun set(composer: ComposerImpl, value: Any?, setter: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            val node = composer.currentNode ?: return
            @Suppress("UNCHECKED_CAST")
            (setter as (Any?, Any?) -> Unit).invoke(node, value)
        }
    }
}
