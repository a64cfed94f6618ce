package app.observer

/** Hears of the bot-defence sessions' events (the session manager is one). */
interface SessionListener
