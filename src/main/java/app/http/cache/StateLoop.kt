/*
 * Drives the owner's session state by kind: 0 goes idle and then processes, 1 only goes idle, 2
 * waits if pending and otherwise wakes, 3 returns setState's result, and any other value waits.
 */
package app.http.cache

class StateLoop(
    val owner: ChallengeController,
    val kind: Int,
) {

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                owner.setState(SessionTrigger.IDLE)
                owner.process()
            }
            1 -> owner.setState(SessionTrigger.IDLE)
            2 -> if (owner.pending) {
                owner.waitForEvent()
            } else {
                owner.setState(SessionTrigger.WAKEUP)
            }
            // This variant hands back the result of the state change itself
            3 -> return owner.setState(SessionTrigger.IDLE)
            else -> owner.waitForEvent()
        }
        // Every branch except 3 ends here and returns Unit.
        return Unit
    }
}
