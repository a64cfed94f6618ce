package app.geolocation

/** Receives each geolocation outcome from [VelveTecCallback] as its JSON string (the web shell's JsBridge). */
interface VelveTecListener2 {
    fun velveTecFinished(velveTecResultJson: String)
}
