package app.ui.host

import android.os.Parcelable
import android.util.SparseArray

/** Saves the view state (phase 0) or runs the release, reset or update block of an [ObserverAdapter]. */
class ViewCallbackRunner @JvmOverloads constructor(
    @JvmField val owner: ObserverAdapter,
    @JvmField val phase: Int,
) : () -> Any? {
    /**
     * Phase 0 returns the saved state array; every other phase returns Unit through invokeBlock.
     */
    override fun invoke(): Any? = when (phase) {
        0 -> SparseArray<Parcelable>().apply { owner.hostedView.saveHierarchyState(this@apply) }
        else -> invokeBlock()
    }

    fun invokeBlock() {
        when (phase) {
            // afterRelease runs only once releaseBlock returns; if releaseBlock throws, it is
            // skipped.
            1 -> owner.run {
                releaseBlock(hostedView)
                ObserverAdapter.afterRelease(this)
            }
            2 -> owner.run { resetBlock(hostedView) }
            else -> owner.run { updateBlock(hostedView) }
        }
    }
}
