package account

/**
 * Marks the controllers of the account flows (MFA setup).
 */
interface ControllerActions
