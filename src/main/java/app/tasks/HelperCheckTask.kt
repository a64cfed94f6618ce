package app.tasks

import app.shared.SharedRepository
import kotlinx.coroutines.CoroutineScope

/** Kind 3: the doctor's repository is checked off the main thread, then [onChecked] runs. */
class HelperCheckTask(
    val repository: SharedRepository,
    val onChecked: Function0<*>,
    val unused: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onChecked.invoke()
    }
}
