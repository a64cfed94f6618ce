package tasks

import scheduler.ContextHolder

/** The ContextHolder every WeakTask gets; it carries nothing of its own. */
object DefaultContextHolder : ContextHolder
