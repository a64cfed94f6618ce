package scheduler

/** What a WeakTask runs its target against (DefaultContextHolder is the only one). */
interface ContextHolder
