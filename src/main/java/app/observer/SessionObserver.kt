package app.observer

/** Watches the bot-defence sessions (the session manager is one). */
interface SessionObserver
