package core

/** A feature that takes events sent to it through its scope (RUM errors, logs). */
interface FeatureEventReceiver {
    fun onReceive(event: Any)
}
