package app.storeaccess

import app.store.LocalStore

/** The user-context repository of the lobby timers (ServiceFactory kind 4); callers use its [api]. */
class StoreUpdater(val api: LocalStore)
