// Stand-in for the Jetpack Compose runtime's Composer under R8's renamed names (Compose is not served), plain:
// what the copied composable lambdas call. Nothing is composed: a composer never skips, and the changed-flags
// helper is Compose's own bit arithmetic.
package runtime

interface Composer

open class ComposerImpl : Composer {
    /** Whether the current group can be skipped because nothing changed; the stand-in always composes. */
    open fun isSkipping(): Boolean = false

    open fun skipToGroupEnd() {
    }

    // Group and slot calls of the copied composables. Nothing is composed or remembered here: a group starts
    // and ends without effect, every slot reads as ComposerConstants.EMPTY and every argument counts as changed.

    open fun startReplaceableGroup(key: Int) {
    }

    open fun endGroup(isNode: Boolean) {
    }

    open fun changed(value: Any?): Boolean = true

    open fun rememberedValue(): Any? = ComposerConstants.EMPTY

    open fun updateRememberedValue(value: Any?) {
    }

    /** The applier the composed nodes go to (plain: one that builds no tree). */
    open val applier: Any? = object : Applier {}

    /** Nothing is remembered, so every node is inserted. */
    open val inserting: Boolean = true

    var nodeExpected: Boolean = false

    /** The node created last (by [createNode]); node setters (updater.Updater) write into it. */
    var currentNode: Any? = null
        private set

    open fun startReusableNode() {
        nodeExpected = true
    }

    open fun createNode(factory: () -> Any?) {
        nodeExpected = false
        currentNode = factory()
    }

    open fun useNode() {
        nodeExpected = false
    }

    /** Ends the current group (a node's, if [isNode]). */
    open fun end(isNode: Boolean) {
        endGroup(isNode)
    }

    /** The value of a composition local (androidx.compose.runtime.CompositionLocal); nothing is provided, so its default. */
    open fun consume(key: Any?): Any? = (key as androidx.compose.runtime.CompositionLocal<*>).current
}

/** Composer.Empty: a slot with nothing remembered. */
object ComposerConstants {
    @JvmField
    val EMPTY: Any = Any()
}

object ComposeFlags {
    private const val CHANGED_LOW_BIT_MASK = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val CHANGED_HIGH_BIT_MASK = CHANGED_LOW_BIT_MASK shl 1
    private const val CHANGED_MASK = (CHANGED_LOW_BIT_MASK or CHANGED_HIGH_BIT_MASK).inv()

    /** Turns the changed flags a lambda captured into those its recomposition passes on (Compose's updateChangedFlags). */
    @JvmStatic
    fun updateChanged(flags: Int): Int {
        val lowBits = flags and CHANGED_LOW_BIT_MASK
        val highBits = flags and CHANGED_HIGH_BIT_MASK
        return (flags and CHANGED_MASK) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }
}

/** Equivalence by equals, so setting an equal value is no change. */
class StructuralPolicy private constructor() {
    fun equivalent(a: Any?, b: Any?): Boolean = a == b

    companion object {
        @JvmField
        val INSTANCE = StructuralPolicy()
    }
}

/** A state value; setting one the policy finds equivalent keeps the old value. */
class SnapshotState(initial: Any?, val policy: StructuralPolicy) {
    var value: Any? = initial
        set(newValue) {
            if (!policy.equivalent(field, newValue)) field = newValue
        }
}
