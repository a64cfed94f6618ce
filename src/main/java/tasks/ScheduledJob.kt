package tasks

/** A job a WeakTask runs while the job is still reachable. */
interface ScheduledJob {
    fun run()
}
