package domain

/**
 * The backend environment of a config: Prod, Cert, QA or Dev.
 */
sealed class Environment2
