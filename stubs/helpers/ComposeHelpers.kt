// Stand-in for Compose runtime/animation top-level functions under R8's renamed class helpers.ComposeHelpers
// (Compose is not served), plain: state holders, content transforms, and AnimatedContent, which composes nothing.
package helpers

import app.animation.EnterTransition
import app.animation.ExitTransition
import runtime.Composer
import runtime.SnapshotState
import runtime.StructuralPolicy

typealias ContentTransform = androidx.compose.animation.ContentTransform

object ComposeHelpers {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: StructuralPolicy): SnapshotState = SnapshotState(value, policy)

    @JvmStatic
    fun contentTransform(enter: EnterTransition, exit: ExitTransition): ContentTransform = ContentTransform(enter, exit)

    @JvmStatic
    fun animatedContent(
        state: Any?,
        modifier: androidx.compose.ui.Modifier,
        transitionSpec: Function1<Any?, Any?>,
        contentAlignment: androidx.compose.ui.Alignment,
        label: String?,
        contentKey: Function1<Any?, Any?>,
        content: functions.ContentLambda,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
    }
}
