package app.welcome

/**
 * The account home screen (WelcomeScreen) as the account flows hold it.
 */
interface ScreenContract
