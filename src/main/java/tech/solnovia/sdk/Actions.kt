/*
 * Keeps named, timed actions and runs the ones that are due. add stores an action under its name;
 * execute removes the due actions, runs them in callTime order and returns the milliseconds until
 * the earliest remaining action, so a caller can wait that long and call execute again.
 */
package tech.solnovia.sdk

import app.logging2.LoggingBase
import tech.solnovia.CasMap

class Actions(private val currentTimeMillis: () -> Long) {

    companion object: LoggingBase()

    private val actionsMap = CasMap<String, Action>()

    private fun getActionsForExecution(now: Long, actionsMap: CasMap<String, Action>): List<Action> {
        var actionsForLater = listOf<Action>()
        var started = listOf<Action>()
        var total = 0
        // Actions due within a second are taken out of the map, the rest stay for later
        actionsMap.update { map ->
            total = map.size

            val actualActions = mutableListOf<Action>()
            val laterActions = mutableListOf<Action>()

            for (action in map.values) {
                // Overdue actions give a negative difference and run now; for example callTime 999
                // ms ahead runs, 1000 ms ahead waits.
                if (action.callTime - now < 1000) actualActions += action
                else laterActions += action
            }

            actionsForLater = laterActions
            started = actualActions

            // The lambda's result holds only the later actions, keyed by name.
            laterActions.associateBy { action -> action.name }
        }

        val sortedStarted = started.sortedWith(Comparator { first, second -> first.callTime.compareTo(second.callTime) })
        val startedNames = sortedStarted.joinToString { it.name }
        val laterNames = actionsForLater.joinToString { "${it.name}: ${(it.callTime - now) / 1000}" }
        logger.d { "Total actions: $total, started now: ${sortedStarted.size} ($startedNames), started later: ${actionsForLater.size} ($laterNames)" }

        return sortedStarted
    }

    fun add(action: Action) {
        // Keyed by name, so adding a name that is already stored replaces the earlier action.
        actionsMap.set(action.name, action)
        val actions = actionsMap.snapshot()
        val actionsInfo = actions.values.joinToString { "${it.name}: ${(it.callTime - currentTimeMillis()) / 1000}" }
        logger.d { "add action \"${action.name}\", total ${actions.size} ($actionsInfo)" }
    }

    suspend fun execute(now: Long): Long? {
        val actionsForExecution = getActionsForExecution(now, actionsMap)
        actionsForExecution.forEach {
            // Each failure is logged and skipped, so the remaining actions still run.
            try {
                it.callAction()
            } catch (e: Exception) {
                logger.e("Error on ${it.name}", e)
            }
        }

        val nextAction = actionsMap.snapshot().values.minByOrNull { it.callTime }

        // Null when nothing is left; negative if a stored action is already past now.
        return nextAction?.let { action -> action.callTime - now }
    }
}
