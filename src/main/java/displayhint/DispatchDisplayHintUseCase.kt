package displayhint

/**
 * The step that StatsigInitWaiter runs, once the flag client's state is stored, in a child job of the
 * caller's scope and waits for; [result] runs it to its end. Nothing in the tree builds one, so the step's
 * own work is whatever the implementation given to the waiter does.
 */
fun interface DispatchDisplayHintUseCase {
    suspend fun result()
}
