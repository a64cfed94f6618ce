package app.session

/**
 * Marks the session manager as one of the account SDK's registered services.
 */
interface DotVisibilityTask
