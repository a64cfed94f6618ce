// Stand-in for Compose's Applier and the slot table's empty marker under R8's renamed package runtime (Compose is
// not served): the plain composer's applier builds no tree.
package runtime

interface Applier

object Slots {
    /** Composer.Empty: a slot with nothing remembered. */
    @JvmField
    val empty: Any = ComposerConstants.EMPTY
}
