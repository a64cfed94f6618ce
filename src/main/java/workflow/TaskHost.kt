package workflow

/**
 * The host of a workflow's tasks, as CallbackDispatcher's merged constructor takes it (the
 * constructor keeps only its kind).
 */
interface TaskHost
