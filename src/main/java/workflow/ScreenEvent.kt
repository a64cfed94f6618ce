package workflow

/**
 * What a workflow screen hands back when it closes: an error ([ScreenError]) or a value
 * ([StringWrapper]).
 */
sealed class ScreenEvent
