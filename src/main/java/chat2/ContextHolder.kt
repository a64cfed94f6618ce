package chat2

/**
 * The chat service a ChatViewModel is given; ChatSession is the one kind, and StartChatSuspendLambda
 * narrows it to ChatSession.
 */
interface ContextHolder
