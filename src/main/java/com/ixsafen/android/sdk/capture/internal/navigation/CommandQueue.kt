package com.ixsafen.android.sdk.capture.internal.navigation

/**
 * Runs the capture flow's navigation commands in the order they were sent.
 */
class CommandQueue {

    fun executeCommands(commands: Array<NavigationCommand>) {
        commands.forEach { it.execute() }
    }

    companion object {
        /** Commands posted to the queue (DispatchRunnable kind 24). */
        @JvmStatic
        fun a(queue: CommandQueue, commands: Array<NavigationCommand>) {
            queue.executeCommands(commands)
        }
    }
}
