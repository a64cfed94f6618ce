package component

/** The legacy SDK's crash-report component: a lock object, and its one-time set-up. */
class Component {
    companion object {
        @Volatile
        var initialized = false
            private set

        @JvmStatic
        fun init() {
            initialized = true
        }
    }
}
