package mfa

/**
 * Marks the MFA controller as the target the account flow hands its product to.
 */
interface FunctionAdapter
