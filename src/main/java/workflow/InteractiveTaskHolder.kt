package workflow

import workflowtasks.InteractiveTask

/** Holds the interactive task a workflow screen works on. */
class InteractiveTaskHolder(val interactiveTask: InteractiveTask)
